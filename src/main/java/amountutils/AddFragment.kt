package amountutils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.format.FragmentNavigator

/**
 * Adds [fragment] into this activity's container [containerId]; [addToBackStack] keeps it on the
 * back stack and [removeCurrent] drops the fragment shown there before.
 */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean,
    removeCurrent: Boolean
) {
    FragmentNavigator.addFragment(this, fragment, containerId, addToBackStack, removeCurrent)
}
