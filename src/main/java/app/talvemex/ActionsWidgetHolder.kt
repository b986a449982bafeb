/*
 * Builds recycler-list rows for actions-widget data. The nested delegate inflates the layout, and
 * the holder's init resolves the child views into a NeoActionsWidgetBinding. bindViewHolder then
 * fills the titles, icon, background and click handling from each item. The callback passed to the
 * holder is read later by ActionsWidgetClickListener when the card is tapped. Item identity and
 * content checks both use plain equality.
 */
package app.talvemex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import app.model2.NeoActionsWidgetData
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.NeoActionsWidgetBinding
import app.ui.bindImageUrlWithDefaults
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class ActionsWidgetHolder(view: View, val callback: WidgetCallbacks?) : RecyclerView.ViewHolder(view) {
    private val binding: NeoActionsWidgetBinding

    init {
        // Looks up every required child view and reports the first one that is missing
        val root = view as MaterialCardView
        // Each nested lookup runs only if the one before it succeeded, so result stays null unless
        // all three views are found.
        var missingId = R.id.ivIcon
        var result: NeoActionsWidgetBinding? = null
        val ivIcon = ViewBindings.findChildViewById(view, R.id.ivIcon) as ImageView?
        if (ivIcon != null) {
            missingId = R.id.tvSubtitle
            val tvSubtitle = ViewBindings.findChildViewById(view, R.id.tvSubtitle) as MaterialTextView?
            if (tvSubtitle != null) {
                missingId = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as MaterialTextView?
                if (tvTitle != null) {
                    result = NeoActionsWidgetBinding(root, ivIcon, tvSubtitle, tvTitle)
                }
            }
        }
        // A missing child fails construction at once, so binding is never null once init has
        // finished.
        binding = result ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class ActionsWidgetDelegate(private val handler: WidgetCallbacks?) : ViewTypeDelegate<NeoActionsWidgetData, ActionsWidgetHolder>(NeoActionsWidgetData::class.java) {
        override fun createViewHolder(parent: ViewGroup): ActionsWidgetHolder {
            return ActionsWidgetHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false), handler
            )
        }

        override fun bindViewHolder(o: NeoActionsWidgetData, holder: ActionsWidgetHolder) {
            with(holder) {
                o.title1.applyToTextView(binding.tvTitle)
                o.title2.applyToTextView(binding.tvSubtitle)
                // A new listener is attached on every bind, so a tap reports the item now shown
                // rather than one from a recycled row.
                binding.root.setOnClickListener(ActionsWidgetClickListener(holder, o))
                binding.ivIcon.bindImageUrlWithDefaults(o.logo1)
                // White from resources is passed to parseColorOrDefault as the fallback for the
                // item's bgColor string.
                binding.root.setBackgroundColor(
                    parseColorOrDefault(
                        color = o.bgColor,
                        fallback = ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_ind_white
                        )
                    )
                )
            }
        }

        @LayoutRes
        override fun getLayoutId() = R.layout.view_neo_actions_widget

        /**
         * Full equality is used for identity as well, so an item with any changed field counts as
         * a different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: NeoActionsWidgetData, newItem: NeoActionsWidgetData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: NeoActionsWidgetData, newItem: NeoActionsWidgetData) = oldItem == newItem
    }

}
