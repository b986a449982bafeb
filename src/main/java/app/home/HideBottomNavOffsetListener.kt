/*
 * Follows app bar offset changes and drives the bottom nav bar through its
 * HideIndBottomNavScrollBehaviour. An offset of 0 calls slideUp and any other offset calls
 * slideDown, so each scroll step repeats one of the two calls.
 */
package app.home

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ui.home.bottomNavBar.HideIndBottomNavScrollBehaviour

// Shows the bottom navigation when the app bar is fully expanded and hides it otherwise.
class HideBottomNavOffsetListener(private val activity: BaseHomeActivity) : AppBarLayout.OnOffsetChangedListener {
    /**
     * Does nothing when the bar's layout params are not CoordinatorLayout params or its behavior
     * is not a HideIndBottomNavScrollBehaviour.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        (activity.binding.bottomNavBarHome.layoutParams as? CoordinatorLayout.LayoutParams)
            .let { layoutParams ->
                val valueOf = if (layoutParams == null) null else layoutParams.behavior
                val stackType = valueOf as? HideIndBottomNavScrollBehaviour
                if (verticalOffset == 0) {
                    if (stackType != null) {
                        stackType.slideUp(activity.binding.bottomNavBarHome)
                        return@let
                    }
                } else if (stackType != null) {
                    stackType.slideDown(activity.binding.bottomNavBarHome)
                }
            }
    }
}
