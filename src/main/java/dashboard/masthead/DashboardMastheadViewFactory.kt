/*
 * Builds a DashboardMastheadBinding by hand on every invoke: it inflates the masthead layout,
 * finds each child by id, and passes the root and the children to the binding's constructor. As a
 * function type, it serves wherever a no-argument binding supplier is expected. Each call returns
 * a new, separate view tree.
 */
package dashboard.masthead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import `in`.raltanex.R
import com.raltanex.common.customview.IndTickerView
import app.ui.binding.DashboardMastheadBinding
import androidx.viewbinding.ViewBindings

class DashboardMastheadViewFactory(private val context: Context) : () -> DashboardMastheadBinding {
    override fun invoke(): DashboardMastheadBinding {
        // With a null parent and attachToRoot false, the inflated root is returned unattached, and
        // its layout_ attributes are not applied until a parent adds it.
        val v = LayoutInflater.from(context).inflate(R.layout.view_dashboard_overview_widget, null, false)

        // Finds a child view of the layout, failing with its resource name when it is absent
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById(v, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Arguments are positional, so their order must match the binding constructor's. Any
        // missing child throws NullPointerException naming its resource, and a root that is not a
        // ConstraintLayout throws ClassCastException.
        return DashboardMastheadBinding(
            v as ConstraintLayout,
            requireView<ViewFlipper>(R.id.flipper_dashboard_masthead_cta),
            requireView<AppCompatImageView>(R.id.iv_dashboard_masthead_cta),
            requireView<AppCompatImageView>(R.id.iv_dashboard_masthead_eye),
            requireView<AppCompatImageView>(R.id.iv_dashboard_masthead_trend),
            requireView<AppCompatImageView>(R.id.iv_dashboard_masthead_worth_empty),
            requireView<ConstraintLayout>(R.id.layout_dashboard_masthead_change),
            requireView<LinearLayout>(R.id.layout_dashboard_masthead_net_worth_container),
            requireView<LinearLayout>(R.id.layout_dashboard_masthead_updates),
            requireView<ConstraintLayout>(R.id.layout_dashboard_masthead_upper),
            requireView<LinearLayout>(R.id.layout_dashboard_masthead_worth_empty),
            requireView<IndTickerView>(R.id.ticker_dashboard_masthead_worth_value),
            requireView<TextView>(R.id.title1),
            requireView<TextView>(R.id.tv_dashboard_masthead_percent),
            requireView<TextView>(R.id.tv_dashboard_masthead_updates),
            requireView<TextView>(R.id.tv_dashboard_masthead_worth),
            requireView<TextView>(R.id.tv_dashboard_masthead_worth_value)
        )
    }
}
