/*
 * Inflates the stock graph layout and builds a SparkChartBinding from its child views, failing
 * with the resource name of the first child it cannot find. Each lookup first records its id in
 * missingId. When a lookup returns null, return@lookup leaves the block and that id reaches the
 * exception. On success, the return inside the inline run exits invoke directly with the finished
 * binding.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.SparkChartBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indcharts.INDSparkView
import `in`.raltanex.R

internal class StockGraphBindingFactory(private val context: Context) : () -> SparkChartBinding {

    override operator fun invoke(): SparkChartBinding {
        // With a null parent and attachToRoot false, the layout root itself is returned,
        // unattached and without parent layout params.
        val rootview = LayoutInflater.from(context)
            .inflate(R.layout.view_stock_graph_widget, null, false)

        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.advanceChartImg
        run lookup@{
            val advanceChartImg =
                ViewBindings.findChildViewById<AppCompatImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.barRadioGroup
            val barRadioGroup =
                ViewBindings.findChildViewById<RadioGroup>(rootview, missingId) ?: return@lookup
            missingId = R.id.brandingLogo
            val brandingLogo =
                ViewBindings.findChildViewById<AppCompatImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.candleChartLeftToggle
            // candleChartLeftToggle must exist but is not passed into the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.candleChartToggle
            val candleChartToggle =
                ViewBindings.findChildViewById<AppCompatImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.chartParent
            val chartParent =
                ViewBindings.findChildViewById<FrameLayout>(rootview, missingId) ?: return@lookup
            missingId = R.id.graphWebView
            // Lookup types must match the layout's views. A mismatch surfaces as a
            // ClassCastException, not as the missing-view error.
            val graphWebView =
                ViewBindings.findChildViewById<LinearLayout>(rootview, missingId) ?: return@lookup
            missingId = R.id.investmentPerformanceChartHolder
            val chartHolder =
                ViewBindings.findChildViewById<FrameLayout>(rootview, missingId) ?: return@lookup
            missingId = R.id.investmentPerformanceChartLoading
            val chartLoading =
                ViewBindings.findChildViewById<FrameLayout>(rootview, missingId) ?: return@lookup
            missingId = R.id.optionChangeIc
            val optionChangeIc =
                ViewBindings.findChildViewById<AppCompatImageView>(rootview, missingId) ?: return@lookup
            missingId = R.id.optionChangeText
            val optionChangeText =
                ViewBindings.findChildViewById<MaterialTextView>(rootview, missingId) ?: return@lookup
            missingId = R.id.sparkview
            val sparkview =
                ViewBindings.findChildViewById<INDSparkView>(rootview, missingId) ?: return@lookup
            missingId = R.id.timelineChange
            val timelineChange =
                ViewBindings.findChildViewById<MaterialTextView>(rootview, missingId) ?: return@lookup

            // The root is cast to ConstraintLayout only after all thirteen lookups succeed, so a
            // missing child is reported before any root type mismatch.
            return SparkChartBinding(
                rootview as ConstraintLayout,
                advanceChartImg,
                barRadioGroup,
                brandingLogo,
                candleChartToggle,
                chartParent,
                graphWebView,
                chartHolder,
                chartLoading,
                optionChangeIc,
                optionChangeText,
                sparkview,
                timelineChange
            )
        }
        // Example: if sparkview is missing, missingId is R.id.sparkview and the exception message
        // ends with that id's full resource name.
        val resourceName = rootview.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
