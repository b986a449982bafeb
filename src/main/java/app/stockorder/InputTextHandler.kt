package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityViewModel
import kotlin.jvm.internal.Lambda

/** Pushes the given text to the view model's message event. */
class InputTextHandler(private val viewModel: StockOrderActivityViewModel) :
    Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(message: String) {
        // postValue can be called off the main thread; observers get the message later, on the
        // main thread.
        viewModel.messageEvent.postValue(message)
    }
}
