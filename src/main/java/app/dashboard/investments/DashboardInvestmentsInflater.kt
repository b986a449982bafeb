/*
 * Inflates view_dashboard_investments_widget by hand into a FrameListBinding. Each required child
 * is looked up by id in turn, and the first one missing ends inflation with a NullPointerException
 * naming its resource. Exposed as a no-argument function so the caller decides when inflation
 * happens.
 */
package app.dashboard.investments

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FrameListBinding
import `in`.raltanex.R

class DashboardInvestmentsInflater(private val context: Context, private val parent: InvestmentWidgetView) : (() -> FrameListBinding) {
    override fun invoke(): FrameListBinding {
        // With attachToRoot false the parent only supplies layout params, so whoever receives the
        // binding must add the root to a parent itself.
        val root = LayoutInflater.from(context).inflate(R.layout.view_dashboard_investments_widget, parent, false)
        val ivDashboardInvestmentsIndicator = ViewBindings.findChildViewById<AppCompatImageView?>(root, R.id.iv_dashboard_investments_indicator)
        // Because the checks are nested, only one missing view is ever reported, the first in this
        // order: indicator image, indicator layout, title layout, list, title text.
        return if (ivDashboardInvestmentsIndicator != null) {
            val layoutDashboardInvestmentsIndicator = ViewBindings.findChildViewById<FrameLayout?>(root, R.id.layout_dashboard_investments_indicator)
            if (layoutDashboardInvestmentsIndicator != null) {
                val layoutDashboardInvestmentsTitle = ViewBindings.findChildViewById<FrameLayout?>(root, R.id.layout_dashboard_investments_title)
                if (layoutDashboardInvestmentsTitle != null) {
                    val rvDashboardInvestmentsList = ViewBindings.findChildViewById<RecyclerView?>(root, R.id.rv_dashboard_investments_list)
                    if (rvDashboardInvestmentsList != null) {
                        val tvDashboardInvestmentsTitle = ViewBindings.findChildViewById<TextView?>(root, R.id.tv_dashboard_investments_title)
                        if (tvDashboardInvestmentsTitle != null) {
                            // Arguments must follow the FrameListBinding constructor order; the
                            // root cast throws ClassCastException if the layout's root view is not
                            // a LinearLayout.
                            FrameListBinding(
                                root as LinearLayout,
                                ivDashboardInvestmentsIndicator,
                                layoutDashboardInvestmentsIndicator,
                                layoutDashboardInvestmentsTitle,
                                rvDashboardInvestmentsList,
                                tvDashboardInvestmentsTitle,
                            )
                        } else {
                            // getResourceName gives the full resource name (package, type and
                            // entry), so the message identifies exactly which id was absent from
                            // the inflated layout.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tv_dashboard_investments_title)),
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rv_dashboard_investments_list)),
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layout_dashboard_investments_title)),
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.layout_dashboard_investments_indicator)),
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv_dashboard_investments_indicator)),
            )
        }
    }
}
