/*
 * Inflates the portfolio widget layout and builds a PortfolioWidgetBinding from its child views,
 * or throws naming the first view that cannot be found. Lookups run in a fixed order inside a
 * labelled run block, and each sets missingId before searching, so a failed lookup leaves the id
 * of exactly the missing view. The return inside the inline run exits invoke with the binding,
 * while return@lookup only leaves the block and falls through to the throw.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.PortfolioWidgetBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import `in`.raltanex.R

internal class PortfolioBindingFactory(private val context: Context) : () -> PortfolioWidgetBinding {
    override operator fun invoke(): PortfolioWidgetBinding {
        // Passing null as parent with attachToRoot false returns the inflated root itself,
        // unattached.
        val rootview = LayoutInflater.from(context)
            .inflate(R.layout.view_stock_detail_portfolio_widget, null, false)

        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.descriptionIcon
        run lookup@{
            val descriptionIcon =
                ViewBindings.findChildViewById<ImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.flow
            // The flow and both layout containers are checked for presence but not passed to the
            // binding.
            ViewBindings.findChildViewById<Flow>(rootview, missingId) ?: return@lookup
            missingId = R.id.img_end
            val imgEnd = ViewBindings.findChildViewById<ImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.img_trend
            val imgTrend = ViewBindings.findChildViewById<ImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.layout_description_container
            ViewBindings.findChildViewById<ConstraintLayout>(rootview, missingId) ?: return@lookup
            // This cast throws ClassCastException, not the missing-view error, if the layout's
            // root is not a LinearLayout.
            val root = rootview as LinearLayout
            missingId = R.id.layout_subtitle_container
            ViewBindings.findChildViewById<ConstraintLayout>(rootview, missingId) ?: return@lookup
            missingId = R.id.pointChange
            val pointChange =
                ViewBindings.findChildViewById<IndTickerView>(rootview, missingId) ?: return@lookup
            missingId = R.id.tv_change_value
            val changeValue =
                ViewBindings.findChildViewById<IndTickerView>(rootview, missingId) ?: return@lookup
            missingId = R.id.tv_description
            val description =
                ViewBindings.findChildViewById<TextView>(rootview, missingId) ?: return@lookup
            missingId = R.id.tv_subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(rootview, missingId) ?: return@lookup
            missingId = R.id.tv_title
            val title =
                ViewBindings.findChildViewById<MaterialTextView>(rootview, missingId) ?: return@lookup
            missingId = R.id.tv_worth_value
            val worthValue =
                ViewBindings.findChildViewById<IndTickerView>(rootview, missingId) ?: return@lookup

            return PortfolioWidgetBinding(
                root,
                descriptionIcon,
                imgEnd,
                imgTrend,
                pointChange,
                changeValue,
                description,
                subtitle,
                title,
                worthValue
            )
        }
        // Example: if tv_title is absent, missingId still holds R.id.tv_title, and getResourceName
        // turns it into its full package:type/entry name for the message.
        val resourceName = rootview.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
