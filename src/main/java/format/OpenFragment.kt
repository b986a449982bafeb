package format

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.format.FragmentNavigator

/**
 * Swaps [fragment] into [containerId]. When the back stack already holds an entry named
 * [popUpToTag], that entry and everything above it are popped first, so reopening a step does not
 * stack it twice; the new entry is then recorded under the same name.
 */
fun FragmentActivity.openFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean,
    popUpToTag: String? = null
) {
    val manager = supportFragmentManager
    if (manager.isStateSaved || manager.isDestroyed) return
    if (popUpToTag != null && manager.findFragmentByTag(popUpToTag) != null) {
        manager.popBackStack(popUpToTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    FragmentNavigator.openFragment(this, fragment, containerId, addToBackStack, tag = popUpToTag)
}
