package app.input

class InvokeCollector(private val owner: InputController) {
    /**
     * Delegates to the owner's source and suspends until onInvoke returns.
     */
    suspend fun run() = owner.source.onInvoke()
}
