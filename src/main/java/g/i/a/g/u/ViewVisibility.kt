package g.i.a.g.u

import android.view.View

/** Shows the view. */
fun View.n2() {
    visibility = View.VISIBLE
}

/** Hides the view, taking no space. */
fun View.Z0() {
    visibility = View.GONE
}
