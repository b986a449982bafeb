/*
 * Inflates the investments grid widget layout and wraps it in a ChipsSwitchBinding, checking that
 * each required child exists. The layout is inflated without being attached, so the widget only
 * supplies layout parameters. Children are looked up one at a time in a fixed order: chips, show
 * icon, show layout, list, switch, show text. Each lookup first records its own id, so when any
 * lookup fails, the error names the first view that is missing. Only when all six are present is
 * the binding built.
 */
package app.investments

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ChipsSwitchBinding
import com.raltanex.common.customview.chipsview.WidgetDashboardChipsView
import `in`.raltanex.R

internal class GridWidgetViewFactory(
    private val context: Context,
    private val parent: InvestmentsGridWidget2
) : Function0<ChipsSwitchBinding> {
    override fun invoke(): ChipsSwitchBinding {
        // attachToRoot is false, so the caller is responsible for adding the returned root view to
        // the widget.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_investments_grid_widget,
            parent,
            false
        )
        // Id of the child currently being looked up, reported if it is missing
        var missingId = R.id.chips_investments_grid_widget
        // If this lookup fails, missingId still holds the chips id, so the error names the chips
        // view.
        val chipsView = ViewBindings.findChildViewById<WidgetDashboardChipsView>(view, R.id.chips_investments_grid_widget)
        if (chipsView != null) {
            missingId = R.id.iv_investments_grid_widget_show
            val ivShow = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_investments_grid_widget_show)
            if (ivShow != null) {
                missingId = R.id.layout_investments_grid_widget_show
                val layoutShow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_investments_grid_widget_show)
                if (layoutShow != null) {
                    missingId = R.id.rv_investments_grid_widget_list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_investments_grid_widget_list)
                    if (recyclerView != null) {
                        missingId = R.id.switch_investments_grid_widget
                        val switch = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.switch_investments_grid_widget)
                        if (switch != null) {
                            missingId = R.id.tv_investments_grid_widget_show
                            val textShow = ViewBindings.findChildViewById<TextView>(view, R.id.tv_investments_grid_widget_show)
                            if (textShow != null) {
                                // The layout's root view must be a LinearLayout, or this cast
                                // throws ClassCastException.
                                return ChipsSwitchBinding(view as LinearLayout, chipsView, ivShow, layoutShow, recyclerView, switch, textShow)
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the switch is missing, missingId was set to the switch id just
        // before its lookup. The error then names the switch resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
