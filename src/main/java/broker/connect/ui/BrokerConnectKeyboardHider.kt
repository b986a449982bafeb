/*
 * Reacts to a search bottom sheet event, handling two independent flags in order. It dismisses the
 * sheet if asked, then hides the soft keyboard if asked. One event can do both.
 */
package broker.connect.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.actions.FeatureBaseActivity
import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet

class BrokerConnectKeyboardHider(
    private val fragment: SearchBrokersBottomSheet
) : (SearchBottomSheetEvents) -> Unit {
    override fun invoke(event: SearchBottomSheetEvents) {

        if (event.dismiss) fragment.dismiss()

        if (event.hideKeyboard) {
            // If the fragment's context is not a FeatureBaseActivity, or the service is not an
            // InputMethodManager, the manager stays null and no hide call is made.
            val inputMethodManager = (fragment.context as? FeatureBaseActivity)
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

            val view: View? = fragment.view
            // A view that is null or detached gives no window token, and the hide step is skipped
            // without error.
            view?.rootView?.windowToken?.let {
                inputMethodManager?.hideSoftInputFromWindow(it, 0)
            }
        }
    }
}
