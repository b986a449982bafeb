/*
 * Styles the toolbar on every app bar offset change. It tints the navigation and overflow icons
 * and the title white, and makes the navigation icon press back on the activity.
 */
package app.rebalancing

import android.graphics.Color
import android.graphics.PorterDuff
import app.binding5.ToolbarBinding
import com.google.android.material.appbar.AppBarLayout

class ToolbarOffsetListener2(private val binding: ToolbarBinding, private val fragment: SwitchOverviewFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.missingTxnSubmitToolbar.apply {
            // mutate() gives each icon its own drawable state, so the white tint does not carry
            // over to other users of the same drawable. Both icons must be present, or the !!
            // throws.
            val leftIcon = navigationIcon!!.mutate()
            val rightIcon = overflowIcon!!.mutate()
            rightIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
            overflowIcon = rightIcon
            leftIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
            navigationIcon = leftIcon
            setTitleTextColor(Color.WHITE)
            setNavigationOnClickListener {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
