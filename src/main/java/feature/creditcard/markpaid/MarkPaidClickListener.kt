/*
 * Handles the mark-as-paid button through DebouncedClickListener(500). An amount that parses to 0
 * only shows a toast. Any other amount is logged to analytics and submitted with the sheet's
 * statementId.
 */
package feature.creditcard.markpaid

import android.view.View
import analytics.AnalyticsHelper
import app.common.format.parseFloatOrDefault
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.ui.binding3.SearchInputBinding

class MarkPaidClickListener(val binding:SearchInputBinding,val fragment:EnterAmountBottomSheet):
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        val currentAmount=binding.input.text.toString().parseFloatOrDefault(0f)
        // Text that parses to 0, or falls back to the 0f default, stops here and submits nothing.
        if(currentAmount==0f)   {
            fragment.showFragmentToast("please enter amount greater than 0", 0)
        }else{
            AnalyticsHelper.trackFragmentPairs(fragment,"CC_enter_amount_mark_as_paid_clicked", arrayOf("credit_card_name" to fragment.amountData?.cardName.toString()
            ), false)
            // Submits a value re-read from the raw text after trim, not currentAmount;
            // toFloat throws if that result is not numeric.
            fragment.viewModel.submit(binding.input.text.toString().trim().toString().toFloat(),fragment.statementId)
        }
    }
}
