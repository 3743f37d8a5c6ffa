/*
 * Keeps one no-argument Kotlin function in a final field.
 */
package app.chat.ui2;

public final class CallbackHolder {
    public final kotlin.jvm.functions.Function0 action;

    public CallbackHolder(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
