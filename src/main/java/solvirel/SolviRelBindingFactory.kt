/*
 * Inflates the ribbon widget layout with no parent and returns a SolviRelBinding of its root,
 * border view, ribbon icon and ribbon text, so the class acts as a no-argument function. Views are
 * looked up in that order, and the first one not found stops the chain and is reported by resource
 * name in a NullPointerException.
 */
package solvirel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SolviRelBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Lambda

class SolviRelBindingFactory(
    private val context: Context
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ribbon_widget, null, false)
        var id: Int
        val borderView = ViewLookup.findChildViewById<View>(view, R.id.borderView)
        if (borderView != null) {
            id = R.id.ribbonIconIv
            val ribbonIconIv = ViewLookup.findChildViewById(view, R.id.ribbonIconIv) as AppCompatImageView?
            if (ribbonIconIv != null) {
                val root = view as ConstraintLayout
                id = R.id.ribbonTv
                val ribbonTv = ViewLookup.findChildViewById(view, R.id.ribbonTv) as MaterialTextView?
                if (ribbonTv != null) {
                    return SolviRelBinding(root, borderView, ribbonIconIv, root, ribbonTv)
                }
            }
        }
        else {
            id = R.id.borderView
        }
        // id holds the ID of the lookup that failed; for example, if ribbonTv is absent, id is
        // R.id.ribbonTv.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
