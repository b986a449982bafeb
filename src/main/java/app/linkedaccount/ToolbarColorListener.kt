/*
 * Recolors the collapsing toolbar as the app bar scrolls. Status bar icons switch between dark and
 * light at scrollThreshold. Title, overflow icon and collapsing-title colors blend from black to
 * white, and the home icon blends from the primary dark color to white. statusBarIconLight is a
 * shared mutable flag, so the activity is asked to switch icons only when the offset crosses to
 * the other side of the threshold.
 */
package app.linkedaccount

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.binding.JointAccountListBinding
import com.google.android.material.appbar.AppBarLayout
import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity
import `in`.raltanex.R
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ToolbarColorListener(
    private val scrollThreshold: Float,
    private val statusBarIconLight: Ref.BooleanRef,
    private val activity: LinkedAccountActivity,
    private val toolbarHolder: JointAccountListBinding
) : AppBarLayout.OnOffsetChangedListener
{

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is negative when collapsing
        if((-verticalOffset) <= scrollThreshold){
            if(statusBarIconLight.element){
                activity.setDarkStatusBarIcons()
                statusBarIconLight.element = false // Status bar icons set to black
            }
        }else{
            if(!statusBarIconLight.element){
                activity.setLightStatusBarIcons()
                statusBarIconLight.element = true // Status bar icons set to white
            }
        }

        val totalScrollRange = toolbarHolder.appBar.totalScrollRange
        // The fraction runs from 0 when fully expanded to 1 when fully collapsed; an offset of
        // -120 over a range of 240 gives 0.5, a mid grey. A range of 0 makes the division produce
        // NaN or infinity.
        val fraction = abs(verticalOffset).toFloat() / totalScrollRange
        val toolbarColor = ArgbEvaluator().evaluate(fraction, Color.BLACK, Color.WHITE) as Int
        val paletteColor = ArgbEvaluator().evaluate(
            fraction,
            ContextCompat.getColor(activity, R.color.colorPrimaryDark),
            Color.WHITE
        ) as Int

        toolbarHolder.toolbar.apply {
            // mutate keeps the color filter from reaching drawables shared with other views. Both
            // icons must be non-null, or !! throws.
            val drawHome = navigationIcon!!.mutate()
            val drawOverflow = overflowIcon!!.mutate()
            drawOverflow.setColorFilter(toolbarColor, PorterDuff.Mode.MULTIPLY)
            overflowIcon = drawOverflow
            drawHome.setColorFilter(paletteColor, PorterDuff.Mode.MULTIPLY)
            navigationIcon = drawHome
            setTitleTextColor(toolbarColor)
            // The navigation listener is set again on every offset change.
            setNavigationOnClickListener { activity.onSupportNavigateUp() }
            toolbarHolder.collapsingToolbar.apply {
                setExpandedTitleColor(toolbarColor)
                setCollapsedTitleTextColor(toolbarColor)
            }

        }
    }

}
