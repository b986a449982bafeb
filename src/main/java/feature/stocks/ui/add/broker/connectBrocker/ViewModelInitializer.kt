package feature.stocks.ui.add.broker.connectBrocker

/**
 * Helper class for view model initialization.
 */
class ViewModelInitializer(private val activity: BrokerCompletedActivity) : Function0<Any> {
    /**
     * Each call builds a new BrokerCompletedViewModel bound to the activity's Application.
     */
    override fun invoke(): Any {
        return BrokerCompletedViewModel(activity.application)
    }
}
