/*
 * On click, calls t_2.h with "page", the Add_mandate page name, the activity's presenter and the
 * string us_stock_home.
 */
package mandate.ui

import android.view.View
import androidx.activity.t_2
import app.common.view.DebouncedClickListener
import feature.payment.ui.mandate.generic.GenericAddMandateActivity

class StockHomeClickListener(private val activity: GenericAddMandateActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        t_2.h("page", "Add_mandate", activity.presenter, "us_stock_home")
    }
}
