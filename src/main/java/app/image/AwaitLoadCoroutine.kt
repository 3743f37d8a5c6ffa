package app.image

/**
 * Runs the fragment's update handler.
 * @param fragment UI.
 */
internal suspend fun awaitLoadCoroutine(fragment: ImageSettingsFragment) {
    // This completes when updateHandler returns, and its exceptions propagate to the caller.
    fragment.updateHandler()
}
