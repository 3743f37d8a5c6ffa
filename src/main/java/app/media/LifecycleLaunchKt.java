/*
 * Gives Java callers a single call that launches a block in an owner's lifecycleScope. The empty
 * extra context keeps that scope's dispatcher, and the default start schedules the block at once.
 */
package app.media;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches coroutine bodies in a lifecycle owner's scope, so they are cancelled when the owner is destroyed. */
public final class LifecycleLaunchKt {

    public static Job launchWithLifecycle(LifecycleOwner owner, Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
