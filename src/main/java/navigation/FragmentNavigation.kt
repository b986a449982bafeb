package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.format.FragmentNavigator

/**
 * Shows [fragment] as the first screen of the container [containerId]: it replaces whatever the
 * container holds and is not put on the back stack, so back from it leaves the activity. The
 * fragment is tagged with its class's simple name, so it can be found by that tag.
 */
fun openRoot(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
    activity.supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment.javaClass.simpleName)
        .commitAllowingStateLoss()
}

/**
 * Puts [fragment] on top of the container [containerId] and on the back stack, so back returns
 * to the fragment below it. The fragment is tagged with its class's simple name.
 */
fun openNewFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
    activity.supportFragmentManager.beginTransaction()
        .add(containerId, fragment, fragment.javaClass.simpleName)
        .addToBackStack(fragment.javaClass.simpleName)
        .commitAllowingStateLoss()
}

/**
 * Replaces what the container [containerId] holds with [fragment], on the back stack when
 * [addToBackStack]; the transition as [FragmentNavigator.replaceFragment] makes it.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean, animate: Boolean) =
    FragmentNavigator.replaceFragment(this, fragment, containerId, addToBackStack, animate)
