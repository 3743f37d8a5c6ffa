/*
 * Acts only once it is added with addObserver to an owner's Lifecycle. The annotated onDestroy
 * then runs when that owner reaches ON_DESTROY.
 */
package io.syvitra.secretarychat.extensions;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Ties the dialog to a lifecycle owner and dismisses it on ON_DESTROY, so a showing dialog does
 * not outlive its owner.
 */
public final class DismissOnDestroyObserver implements LifecycleObserver {
    public final Dialog dialog;

    public DismissOnDestroyObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // The check skips dismiss when the user has already closed the dialog or it was never
        // shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
