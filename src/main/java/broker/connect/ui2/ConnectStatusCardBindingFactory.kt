/*
 * Inflates the connect status card layout and wraps its root, its list and its title in a
 * RecyclerEmptyBinding. The class implements a no-argument function type, so callers produce a
 * binding by invoking the factory instance.
 */
package broker.connect.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding4.RecyclerEmptyBinding
import `in`.raltanex.R

class ConnectStatusCardBindingFactory(val context: Context) :
    () -> RecyclerEmptyBinding {
    override fun invoke(): RecyclerEmptyBinding {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.item_broker_connect_status_card, null, false)
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-child check.
        val rootLayout = rootView as ConstraintLayout
        // Tracks which required child is being looked up, for the error message
        var missingId = R.id.recycler
        // The recycler is looked up first, then the title. missingId always names the view whose
        // lookup failed, and that name is used in the exception below.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler)
        if (recyclerView != null) {
            missingId = R.id.title
            val titleText = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
            if (titleText != null) {
                return RecyclerEmptyBinding(rootLayout, recyclerView, titleText)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
