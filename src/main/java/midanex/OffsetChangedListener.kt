/*
 * Links the collapsing app bar's scroll position to the screen. It fades the bottom text in and
 * the main content out, and it switches the toolbar style and back icon once the bar has scrolled
 * its full range.
 */
package midanex

import app.databinding.CoordinatorListBinding
import com.google.android.material.appbar.AppBarLayout
import feature.bonds.ui.explore.list.MidaNexListActivity
import `in`.raltanex.R
import kotlin.math.abs
import androidx.core.content.ContextCompat

class OffsetChangedListener(
    private val binding: CoordinatorListBinding,
    private val activity: MidaNexListActivity
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        binding.bottomText.apply {
            // The ratio's magnitude runs from 0 to 1: with totalScrollRange 200 and offset -50,
            // bottomText gets alpha 0.25 and constraintContent gets 0.75.
            alpha = abs(offset / binding.appBar.totalScrollRange.toFloat())
        }
        binding.constraintContent.apply {
            alpha = 1 - abs(offset / binding.appBar.totalScrollRange.toFloat())
        }

        // This is true only when the bar has moved its whole range; any partial offset selects the
        // expanded style and the blue back icon.
        val isExpanded = abs(offset / binding.appBar.totalScrollRange.toFloat()) == 1f
        binding.toolbar.apply {
            if (isExpanded) {
                activity.applyCollapsedAppBarStyle()
                navigationIcon = ContextCompat.getDrawable(
                    activity,
                    R.drawable.ic_arrow_back
                )
            } else {
                activity.applyExpandedAppBarStyle()
                navigationIcon = ContextCompat.getDrawable(
                    activity,
                    R.drawable.blue_back
                )
            }
        }
    }
}
