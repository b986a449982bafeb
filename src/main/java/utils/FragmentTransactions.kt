package utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/** Adds [fragment] as a child of this fragment, into the container [containerId] of its own view. */
fun Fragment.addFragment(fragment: Fragment, @IdRes containerId: Int) {
    childFragmentManager.beginTransaction()
        .add(containerId, fragment)
        .commit()
}
