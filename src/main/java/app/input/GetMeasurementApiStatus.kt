package app.input

/**
 * Holds an InputController and, when run, asks its mMeasurementManager for the measurement API
 * status.
 */
class GetMeasurementApiStatus(private val owner: InputController) {
    /**
     * Delegates to the owner's mMeasurementManager and suspends until getMeasurementApiStatus returns.
     */
    suspend fun run() = owner.mMeasurementManager.getMeasurementApiStatus()
}
