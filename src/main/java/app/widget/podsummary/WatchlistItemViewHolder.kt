/*
 * Row holder that exposes the context and callbacks to the watchlist delegate and click listener.
 * It builds a ProfileItemBinding once, at construction, by looking up each child view the row
 * needs.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProfileItemBinding
import `in`.raltanex.R
import com.raltanex.common.ExploreFallbackIcon
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import de.hdodenhof.circleimageview.CircleImageView

/**
 * context and listener are public because WatchlistItemDelegate and WatchlistItemClickListener
 * read them from the holder.
 */
class WatchlistItemViewHolder(
    val context: Context,
    itemView: View,
    val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Built eagerly, so a layout missing any required child makes the constructor throw.
     */
    val binding: ProfileItemBinding = bindViews(itemView)

    private companion object {
        // Looks up every required child view; a missing one fails with its resource name.
        fun bindViews(view: View): ProfileItemBinding {
            // id always holds the view being looked up. When a lookup returns null, the nesting
            // falls through with id naming that view. For example, if logo1 is absent, id stays
            // R.id.logo1 and the message names it.
            var id = R.id.fallbackIcon
            val fallbackIcon = ViewBindings.findChildViewById<ExploreFallbackIcon>(view, R.id.fallbackIcon)
            if (fallbackIcon != null) {
                id = R.id.llImageHolder
                // llImageHolder is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llImageHolder) != null) {
                    id = R.id.logo1
                    val logo1 = ViewBindings.findChildViewById<CircleImageView>(view, R.id.logo1)
                    if (logo1 != null) {
                        id = R.id.subtitle1
                        val subtitle1 = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle1)
                        if (subtitle1 != null) {
                            id = R.id.subtitle2
                            val subtitle2 = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle2)
                            if (subtitle2 != null) {
                                id = R.id.title1
                                val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                                if (title1 != null) {
                                    id = R.id.title2
                                    val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
                                    if (title2 != null) {
                                        // The cast throws ClassCastException if the layout root is
                                        // not a ConstraintLayout. The arguments must follow the
                                        // binding's constructor order.
                                        return ProfileItemBinding(
                                            view as ConstraintLayout,
                                            fallbackIcon,
                                            logo1,
                                            subtitle1,
                                            subtitle2,
                                            title1,
                                            title2
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup. getResourceName turns the id into its full
            // resource name for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
