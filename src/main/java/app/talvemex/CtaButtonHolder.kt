/*
 * Shows a single call-to-action button row. The delegate inflates the layout, and both full and
 * payload binds go through the shared companion bind. That bind sets the title, sizes and loads
 * the optional icon, and attaches a CtaClickListener. The holder keeps the icon's inflated layout
 * size so a recycled row can be reset after an item with a custom size.
 */
package app.talvemex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.IconTextBinding4
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class CtaButtonHolder(view: View, val callback: WidgetCallbacks?) : RecyclerView.ViewHolder(view) {
    private val binding: IconTextBinding4

    init {
        // Looks up every required child view and reports the first one that is missing
        var missingId = R.id.ivIcon
        // Each nested lookup runs only if the one before it succeeded, so result stays null unless
        // both views are found.
        var result: IconTextBinding4? = null
        val ivIcon = ViewBindings.findChildViewById(view, R.id.ivIcon) as AppCompatImageView?
        if (ivIcon != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            if (title != null) {
                result = IconTextBinding4(view as LinearLayout, ivIcon, title)
            }
        }
        binding = result ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * These initialisers run after the init block has set binding and before any bind can change
     * layoutParams, so they hold the sizes from the layout.
     */
    private val defaultIconHeight = binding.ivIcon.layoutParams.height
    private val defaultIconWidth = binding.ivIcon.layoutParams.width

    class CtaButtonDelegate(private val handler: WidgetCallbacks?) : ViewTypeDelegate<CtaDetails, CtaButtonHolder>(CtaDetails::class.java) {
        override fun createViewHolder(parent: ViewGroup): CtaButtonHolder {
            return CtaButtonHolder(
                LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false), handler
            )
        }

        override fun bindViewHolder(o: CtaDetails, holder: CtaButtonHolder) {
            bind(holder, o)
        }

        @LayoutRes
        override fun getLayoutId() = R.layout.view_neo_action_button_item_widget

        /**
         * Always true, so the list compares only contents and, when they differ, updates this row
         * in place with a payload.
         */
        override fun areItemsTheSame(oldItem: CtaDetails, newItem: CtaDetails) = true

        override fun areContentsTheSame(oldItem: CtaDetails, newItem: CtaDetails): Boolean {
            return oldItem == newItem
        }

        /**
         * The payload is ignored; the row is fully rebound from o.
         */
        override fun bindWithPayload(o: CtaDetails, holder: CtaButtonHolder, payload: Any) {
            bind(holder, o)
        }

        override fun getChangePayload(oldItem: CtaDetails, newItem: CtaDetails): Any? {
            return newItem
        }
    }

    companion object {
        /**
         * Both bind paths call this, so each branch sets the icon's size and visibility to avoid
         * showing state left from a recycled row.
         */
        fun bind(holder: CtaButtonHolder, details: CtaDetails) {
            val primary = details.primary
            primary?.title.applyToTextView(holder.binding.title)
            val imgUrl = details.primary?.imgUrl
            val iconView = holder.binding.ivIcon
            if (imgUrl != null) {
                // The icon is shown only when imgUrl has a non-empty png; a null imgUrl, a null
                // png or an empty string hides it.
                imgUrl.png?.takeIf { it.isNotEmpty() }?.let {
                    // The size is overridden only when both height and width are present;
                    // otherwise the layout's own size is used.
                    if (imgUrl.height != null && imgUrl.width != null) {
                        iconView.layoutParams.apply {
                            // Sizes from the data go through numberToDp and are then truncated to
                            // whole pixels by toInt.
                            height = imgUrl.height!!.toFloat().numberToDp(holder.itemView.context).toInt()
                            width = imgUrl.width!!.toFloat().numberToDp(holder.itemView.context).toInt()
                        }

                    } else {
                        iconView.layoutParams.apply {
                            // Restores the inflated size, so a custom size from an earlier item
                            // does not stay on a reused row.
                            height = holder.defaultIconHeight
                            width = holder.defaultIconWidth
                        }
                    }
                    iconView.loadImageUrl(it)
                    iconView.show()
                } ?: iconView.hide()
            } else {
                iconView.hide()
            }
            with(holder.binding) {
                // The listener captures this holder and these details, so a tap reports the item
                // that was bound last.
                root.setOnClickListener(CtaClickListener(holder, details))
            }
        }
    }
}
