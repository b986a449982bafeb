/*
 * Holds the growth bottom sheet's root FrameLayout and thirteen child views: text views, two bar
 * charts, a rating bar and a close image. It has no inflate or bind of its own; whoever constructs
 * it must supply every view, already found.
 */
package app.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import androidx.viewbinding.ViewBinding

/** Binding for the layout growth_bottom_sheet, built by GrowthBottomSheet from the views it looks up. */
class GrowthBottomSheetBinding(
    root: FrameLayout,
    val eps: TextView,
    val epsBarChart: BarChart,
    val epsDescription: TextView,
    val epsTitle: TextView,
    val growthDescription: TextView,
    val growthRating: TextView,
    val growthRatingBar: RatingBar,
    val growthTag: TextView,
    val imageClose: ImageView,
    val incomeBarChart: BarChart,
    val revenueGrowth: TextView,
    val revenueGrowthDescription: TextView,
    val revenueGrowthTitle: TextView,
) : ViewBinding {
    /**
     * Kept private, so the root is reached only through getRoot, which narrows the return type to
     * FrameLayout.
     */
    private val rootView: FrameLayout = root

    override fun getRoot(): FrameLayout = rootView
}
