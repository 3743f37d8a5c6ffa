/*
 * Kotlin lambda with two behaviours picked by variant: 0 normalizes a language code before passing
 * it on, and any other variant asks delegate to rebuild a Throwable and keeps the copy only if its
 * message matches.
 */
package app.speech;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LocaleMapper extends Lambda implements Function1 {
    public final int variant;
    public final Function1 delegate;

    public LocaleMapper(int variant, Function1 delegate) {
        super(1);
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.variant) {
            case 0:
                String code = (String) value;
                // "und" is the code for an undetermined language
                if (Intrinsics.areEqual(code, "und")) {
                    code = "en";
                } else {
                    // Any code but "und" goes to delegate unchanged, e.g. "fr" stays "fr" while
                    // "und" becomes "en"; a null code fails this check and delegate is not called.
                    Intrinsics.checkNotNullExpressionValue(code, "code");
                }
                this.delegate.invoke(code);
                return Unit.INSTANCE;
            default:
                Throwable completed = (Throwable) value;
                try {
                    Object invoke = this.delegate.invoke(completed);
                    String message = completed.getMessage();
                    String message2 = ((Throwable) invoke).getMessage();
                    // Example: original message "x" with copy message "x" keeps the copy, while
                    // copy message "y" yields null; a null copy or any exception from delegate
                    // becomes a Failure, which also maps to null.
                    if (!Intrinsics.areEqual(message, message2) && !Intrinsics.areEqual(message2, completed.toString())) {
                        invoke = null;
                    }
                    result = (Throwable) invoke;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                return (Throwable) result;
        }
    }
}
