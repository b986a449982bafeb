package helpers

/**
 * The outcome of the device binding flow as its CTAs last reported it; null until one reports.
 */
object DeviceBindingManager {

    enum class BindingStatus { Failed }

    @Volatile
    var status: BindingStatus? = null
}
