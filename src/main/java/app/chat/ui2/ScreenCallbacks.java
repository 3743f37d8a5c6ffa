/*
 * Groups what a screen needs: the hosting activity, a p5.p0_2 object stored as dataStore, confirm
 * and cancel actions that take no arguments, and a one-argument onIdentify function. The
 * constructor sets every field once, and its arguments come in a different order from the fields.
 */
package app.chat.ui2;

public final class ScreenCallbacks {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final p5.p0_2 dataStore;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onIdentify;

    public ScreenCallbacks(p5.p0_2 dataStore, androidx.appcompat.app.AppCompatActivity activity, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onIdentify) {
        this.dataStore = dataStore;
        this.activity = activity;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onIdentify = onIdentify;
    }
}
