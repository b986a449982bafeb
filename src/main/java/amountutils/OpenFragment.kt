package amountutils

import androidx.fragment.app.Fragment

/** Puts [fragment] into the container [containerId] that lies in [parent]'s own view. */
fun openFragment(parent: Fragment, fragment: Fragment, containerId: Int) {
    parent.childFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}
