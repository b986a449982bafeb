/*
 * Renders a card with two logos and two titles for Action2TemplateProperties items in a recycler
 * list. The delegate inflates the layout and hands the parent's context and the WidgetCallbacks to
 * the holder. The init step resolves the child views into a DualLogoBinding. The companion bind,
 * used by both full and payload binds, fills the views and sets the card's look and click handling
 * from its enabled state. Every pair of items counts as the same item, so changes arrive as
 * payload rebinds.
 */
package app.talvemex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.model2.Action2TemplateProperties
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.DualLogoBinding
import app.ui.bindImageUrl
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import dashboard.actions.ActionCardClickListener
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class DualLogoCardHolder(val context: Context, view: View, val actionHandler: WidgetCallbacks) : RecyclerView.ViewHolder(view) {
    private val binding: DualLogoBinding

    init {
        // Looks up every required child view and reports the first one that is missing
        var missingId = R.id.ivLogo1
        var result: DualLogoBinding? = null
        val ivLogo1 = ViewBindings.findChildViewById(view, R.id.ivLogo1) as AppCompatImageView?
        if (ivLogo1 != null) {
            missingId = R.id.ivLogo2
            val ivLogo2 = ViewBindings.findChildViewById(view, R.id.ivLogo2) as AppCompatImageView?
            if (ivLogo2 != null) {
                val card = view as MaterialCardView
                missingId = R.id.tvTitle1
                val tvTitle1 = ViewBindings.findChildViewById(view, R.id.tvTitle1) as TextView?
                if (tvTitle1 != null) {
                    missingId = R.id.tvTitle2
                    val tvTitle2 = ViewBindings.findChildViewById(view, R.id.tvTitle2) as AppCompatTextView?
                    if (tvTitle2 != null) {
                        // Unlike the other lookups, the card is a cast of view itself. It is done
                        // only after both logos are found, and the same card fills two of the
                        // binding's arguments.
                        result = DualLogoBinding(card, ivLogo1, ivLogo2, card, tvTitle1, tvTitle2)
                    }
                }
            }
        }
        binding = result ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    companion object {
        const val NO_OFFSET = 0
        fun bind(data: Action2TemplateProperties, holder: DualLogoCardHolder) {
            with(holder) {
                data.title1.applyToTextView(binding.tvTitle1)
                data.title2.applyToTextView(binding.tvTitle2)
                // A null bgColor falls back to the default white background.
                val defaultBg = context.getColorCompat(R.color.indcolors_ind_white)
                binding.card.setCardBackgroundColor(data.bgColor?.let { parseColorOrDefault(defaultBg, it) } ?: defaultBg)
                // Titles, background and logos are written on every bind, so no field of a
                // recycled card keeps an earlier item's value.
                binding.ivLogo1.bindImageUrl(data.logo1, context)
                binding.ivLogo2.bindImageUrl(data.logo2, context)
                // isEnabled is compared with false, so null counts as enabled and only an explicit
                // false disables the card.
                if (data.isEnabled != false) {
                    // Enabled cards get 2dp elevation at full opacity. The disabled branch sets
                    // flat elevation and 40% opacity and clears the click listener.
                    binding.card.elevation = 2.numberToDp(itemView.context)
                    binding.card.alpha = 1.0f
                    binding.card.setOnClickListener(ActionCardClickListener(item = data, holder = holder))
                } else {
                    binding.card.elevation = 0f
                    binding.card.alpha = 0.4f
                    // Clearing the listener stops taps from reaching an ActionCardClickListener
                    // attached when this row last showed an enabled item.
                    binding.card.setOnClickListener(null)
                }
            }
        }
    }

    class DualLogoDelegate(private val handler: WidgetCallbacks) : ViewTypeDelegate<Action2TemplateProperties, DualLogoCardHolder>(
        Action2TemplateProperties::class.java) {


        override fun createViewHolder(parent: ViewGroup): DualLogoCardHolder {
            // The parent's context is kept in the holder, and bind uses it for colors and image
            // loading.
            return DualLogoCardHolder(parent.context, LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false), handler)
        }

        override fun bindViewHolder(o: Action2TemplateProperties, holder: DualLogoCardHolder) {
            DualLogoCardHolder.bind(o, holder)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_neo_actions_2
        }

        /**
         * Always true, so every change is handled as a content change on the same row.
         */
        override fun areItemsTheSame(oldItem: Action2TemplateProperties, newItem: Action2TemplateProperties): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: Action2TemplateProperties, newItem: Action2TemplateProperties): Boolean {
            return oldItem == newItem
        }

        /**
         * The payload is not read; the whole card is rebound from o.
         */
        override fun bindWithPayload(o: Action2TemplateProperties, holder: DualLogoCardHolder, payload: Any) {
            DualLogoCardHolder.bind(o, holder)
        }

        /**
         * The new item is returned as the payload, although bindWithPayload above binds from o
         * instead.
         */
        override fun getChangePayload(oldItem: Action2TemplateProperties, newItem: Action2TemplateProperties): Any? {
            return newItem
        }
    }
}
