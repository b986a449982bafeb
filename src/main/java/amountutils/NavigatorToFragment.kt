package amountutils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.format.FragmentNavigator

/**
 * Swaps [fragment] into this activity's container [containerId], the one shown there before
 * replaced; [addToBackStack] keeps the step on the back stack.
 */
fun FragmentActivity.navigatorToFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean,
    animate: Boolean
) {
    FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack, animate)
}
