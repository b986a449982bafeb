package feature.stocks.ui.add.broker.connectBrocker

import com.raltanex.core.BaseApplication

//only for new instance of viewmodel is created
class DontHaveBrokerViewModelInitializer(
    private val fragment: DontHaveBrokerBottomSheet
) : () -> ConnectBrokerViewModel {
    /**
     * Must run while the fragment is attached: with no activity the cast throws.
     */
    override fun invoke(): ConnectBrokerViewModel =
        ConnectBrokerViewModel(application = fragment.activity?.applicationContext as BaseApplication)
}
