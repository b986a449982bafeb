/*
 * Keeps the Material hide-on-scroll behaviour type for BottomNavBar but overrides onNestedScroll
 * with an empty body, so nested scrolling never hides or shows the bar; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package ui.home.bottomNavBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

@Keep
class HideIndBottomNavScrollBehaviour @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HideBottomViewOnScrollBehavior<BottomNavBar>(context, attrs) {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavBar,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // no-op
    }

}
