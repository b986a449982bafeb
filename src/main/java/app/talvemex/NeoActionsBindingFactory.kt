/*
 * Inflates the actions layout on each invoke and returns a NeoActionsBinding over its title and
 * RecyclerView children, throwing a NullPointerException that names the first child it cannot
 * find.
 */
package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.NeoActionsBinding
import `in`.raltanex.R

class NeoActionsBindingFactory(private val context: Context) : Function0<NeoActionsBinding> {

  public override fun invoke(): NeoActionsBinding {
    val view = LayoutInflater.from(context).inflate(R.layout.neo_actions_2_widget, null, false)
    var id = R.id.rvNeoActions2
    // Leaves the block with id set to the first required child that is missing
    do {
      val rvNeoActions2 = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break
      id = R.id.tvNeoActions2Title
      val tvNeoActions2Title = ViewBindings.findChildViewById<TextView>(view, id) ?: break
      // Only reached when both lookups succeed; the root is cast to LinearLayout, and the
      // arguments go in title-then-list order, the reverse of the lookups.
      return NeoActionsBinding(
        view as LinearLayout,
        tvNeoActions2Title,
        rvNeoActions2
      )
    } while (false)
    // Only reached through a break; for example, if the RecyclerView is absent, id is still
    // rvNeoActions2 and that name goes into the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
