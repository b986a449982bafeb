package app.common.format

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Swaps [fragment] into the container [containerId] of this activity, optionally on the back
 * stack and under [tag] so it can be found again.
 */
fun FragmentActivity.navigateToFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null,
) {
    FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack, tag = tag)
}
