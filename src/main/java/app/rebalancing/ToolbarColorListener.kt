/*
 * Reacts to app bar scrolling on the confirm switch screen. It records in a shared boolean whether
 * the bar has scrolled past a threshold. It also blends the toolbar icon and title colors by how
 * far the bar has collapsed. The collapsed fraction drives an ARGB blend toward white, applied as
 * multiply color filters on mutated icon drawables and as title colors. Each offset change also
 * reattaches the back handler on the navigation icon.
 */
package app.rebalancing

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.binding5.MainScreenBinding
import com.google.android.material.appbar.AppBarLayout
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ToolbarColorListener (
    private val collapseThreshold: Float,
    private val statusBarIconLight: Ref.BooleanRef,
    private val toolbarHolder: MainScreenBinding,
    private val fragment: ConfirmSwitchFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Flag flips once the app bar has scrolled past the threshold
        if ((-verticalOffset) <= collapseThreshold) {
            // The BooleanRef is owned by whoever built this listener, so they can read the updated
            // value without a callback.
            if (statusBarIconLight.element) {
                statusBarIconLight.element = false
            }
        } else {
            if (!statusBarIconLight.element) {
                statusBarIconLight.element = true
            }
        }

        with(this.toolbarHolder.appBar) {
            val totalScrollRange: Int = totalScrollRange
            // verticalOffset is zero when the bar is fully expanded and goes negative as it
            // collapses. For example, an offset of -150 with a scroll range of 300 gives 0.5, a
            // halfway blend.
            val offsetPercent: Float = abs(verticalOffset).toFloat() / totalScrollRange

            var evaluator = ArgbEvaluator()
            val newNavigationIconColor = evaluator.evaluate(
                offsetPercent, Color.BLACK, Color.WHITE
            ) as Int
            evaluator = ArgbEvaluator()

            val context = this@ToolbarColorListener.fragment.context
            // context is null once the fragment is detached, which leaves currColor null.
            val currColor = context?.let { ContextCompat.getColor(it, R.color.colorPrimaryDark) }
            val newOverflowIconColor = evaluator.evaluate(
                offsetPercent, currColor, Color.WHITE
            ) as Int

            this@ToolbarColorListener.toolbarHolder.toolbar.apply {
                // mutate gives each drawable its own state, so the filter doesn't tint other users
                // of the same icon resource. The non-null assertions require both icons to be set
                // on the toolbar.
                val wrappedDrawable = navigationIcon!!.mutate()
                val overflowDrawable = overflowIcon!!.mutate()
                overflowDrawable.setColorFilter(newNavigationIconColor, PorterDuff.Mode.MULTIPLY)
                overflowIcon = overflowDrawable
                wrappedDrawable.setColorFilter(newOverflowIconColor, PorterDuff.Mode.MULTIPLY)
                navigationIcon = wrappedDrawable
                setTitleTextColor(newNavigationIconColor)
                // The listener forwards the tap to the hosting activity's back handling, and does
                // nothing if the fragment is no longer attached.
                setNavigationOnClickListener {
                    this@ToolbarColorListener.fragment.activity?.onBackPressed()
                }
            }

            // The collapsing toolbar draws its own title, so it gets the blended color in both its
            // expanded and collapsed states.
            this@ToolbarColorListener.toolbarHolder.collapsingToolbar.apply {
                setExpandedTitleColor(newNavigationIconColor)
                setCollapsedTitleTextColor(newNavigationIconColor)
            }
        }
    }

}
