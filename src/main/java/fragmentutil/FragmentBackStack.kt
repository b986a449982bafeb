package fragmentutil

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.format.FragmentNavigator

/**
 * Adds [fragment] into the container [containerId] of this activity, on the back stack unless
 * [addToBackStack] is false.
 */
fun FragmentActivity.addFragmentToBackStack(
    fragment: Fragment,
    @IdRes containerId: Int,
    addToBackStack: Boolean = true,
) {
    FragmentNavigator.addFragment(this, fragment, containerId, addToBackStack)
}
