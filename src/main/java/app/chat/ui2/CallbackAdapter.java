/*
 * Wraps one Kotlin function so it can serve as a billing result callback, a task success listener
 * and a task failure listener. Only the billing path checks for a missing function; onSuccess and
 * onFailure call it directly, so those uses need a non-null callback.
 */
package app.chat.ui2;

/**
 * One adapter for several callback interfaces; onSuccess forwards result to callback whatever kind is.
 */
public final class CallbackAdapter implements e7.c_2, com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnFailureListener {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackAdapter(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void b(com.android.billingclient.api.BillingResult result) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(result);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (kind) {
            case 2:
                callback.invoke(result);
                return;
            default:
                callback.invoke(result);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Fall back to English when identification fails.
        this.callback.invoke("en");
    }
}
