package amountutils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.format.FragmentNavigator

/** Swaps [fragment] into this activity's container [containerId] (FragmentNavigator.navigate). */
fun FragmentActivity.navigateTo(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    animate: Boolean = false,
) = FragmentNavigator.navigate(this, fragment, containerId, addToBackStack, animate)

/** As [navigateTo], with [tag] so the fragment can be found again. */
fun FragmentActivity.navigateToWithTag(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null,
) = FragmentNavigator.openFragmentWithTag(this, fragment, containerId, addToBackStack, tag)
