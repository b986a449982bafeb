/*
 * A zero-argument function that looks up the titleTv TextView inside the given view on each call,
 * returning null when the view has no such child.
 */
package feature.bonds.ui.explore.detail

import android.view.View
import android.widget.TextView
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class TitleTextViewProvider(private val view: View) : Lambda<TextView?>(0), Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById<TextView>(R.id.titleTv)
    }
}
