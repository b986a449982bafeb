/*
 * Builds a ToggleGraphBinding by inflating toggle_graph_widget and looking up its barrier, radio
 * group, recycler and two titles, in that order. Because it is a no-argument function object, it
 * can be passed straight to lazy(). The id variable always holds the lookup in progress. The
 * barrier must be present but is not kept in the binding.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R
import app.ui.binding.ToggleGraphBinding

class ToggleGraphBindingInflater(private val context: Context): () -> ToggleGraphBinding {
    override fun invoke(): ToggleGraphBinding {
            val rootView = LayoutInflater.from(context).inflate(R.layout.toggle_graph_widget, null, false)
            var id = R.id.barrier
            if (ViewBindings.findChildViewById<Barrier>(rootView, id) != null) {
                val root = rootView as ConstraintLayout
                id = R.id.radioGroup
                val radioGroup = ViewBindings.findChildViewById<RadioGroup>(rootView, id)
                if (radioGroup != null) {
                    id = R.id.recycler
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, id)
                    if (recyclerView != null) {
                        id = R.id.title1
                        val title1 = ViewBindings.findChildViewById<MaterialTextView>(rootView, id)
                        if (title1 != null) {
                            id = R.id.title2
                            val title2 = ViewBindings.findChildViewById<MaterialTextView>(rootView, id)
                            if (title2 != null) {
                                return ToggleGraphBinding(root, radioGroup, recyclerView, title1, title2)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed. id still names the first view that was not found,
            // so the message reports its full resource name.
            val missingId: String = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

}
