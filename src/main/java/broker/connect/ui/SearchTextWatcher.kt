package broker.connect.ui

import android.text.Editable
import android.text.TextWatcher
import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet
import feature.stocks.ui.add.broker.connectBrocker.SelectBrokersEvent

/**
 * Sends each change of the search text to the view model, which filters the broker list.
 */
class SearchTextWatcher(
    private val fragment: SearchBrokersBottomSheet
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.handleEvent(SelectBrokersEvent.BrokerSearchTextChanged(s?.toString().orEmpty()))
    }
}
