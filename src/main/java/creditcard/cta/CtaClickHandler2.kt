/*
 * Handles a card selection in two steps. When a Cta is given, its analytics event is logged first.
 * Then, with or without a Cta, the view model loads the transactions for that id.
 */
package creditcard.cta

import analytics.AnalyticsHelper
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.Cta
import kotlinx.coroutines.launch
import ui.creditcardDetail.CreditCardDetailActivity

class CtaClickHandler2(private val activity: CreditCardDetailActivity) : (String, Cta?) -> Unit {
    override fun invoke(id: String, cta: Cta?) {
        cta?.let {
            // A null event name or null props is logged as empty.
            AnalyticsHelper.trackWithProps(activity, it.eventName.orEmpty(), it.eventProps?.toList().orEmpty())
        }

        val viewModel = activity.viewModel

        // Loads the transactions of the selected card in the view model's scope
        viewModel.viewModelScope.launch {
            viewModel.getTransactionList(id)
        }
    }
}
