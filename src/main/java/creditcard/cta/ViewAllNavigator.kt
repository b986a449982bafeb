/*
 * Handles a view-all tap. It records an analytics event, then opens
 * CreditCardTransactionListActivity with an id and a title taken from the arguments or from the
 * view model.
 */
package creditcard.cta

import android.content.Intent
import analytics.AnalyticsHelper
import ui.creditcardDetail.CreditCardDetailActivity
import ui.creditcardTransactionlist.CreditCardTransactionListActivity

class ViewAllNavigator(private val activity: CreditCardDetailActivity) : ViewAllCallback {

    override fun onViewAllClick(statementId: Long?, metaData: HashMap<String, Any>?) {
        AnalyticsHelper.track(activity, "CC_transactions_view_all_clicked")

        // A null statement id falls back to the card id, so both kinds of id go into the same
        // "statementId" extra.
        val id = statementId ?: activity.viewModel.cardId
        // The title comes from metadata only when "card_name" holds a String; a missing key, a
        // value of another type, or null metadata all fall back to the view model's title.
        val title = (metaData?.get("card_name") as? String)
            ?: activity.viewModel.title

        val intent = Intent(activity, CreditCardTransactionListActivity::class.java).apply {
            putExtra("statementId", id)
            putExtra("title", title)
        }

        activity.startActivity(intent)
    }
}
