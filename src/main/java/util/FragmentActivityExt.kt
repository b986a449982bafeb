package util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.format.FragmentNavigator

/**
 * Adds [fragment] into the container [containerId] of this activity, optionally on the back stack
 * and under [tag] so it can be found again.
 */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null,
) {
    FragmentNavigator.addFragment(this, fragment, containerId, addToBackStack, tag = tag)
}
