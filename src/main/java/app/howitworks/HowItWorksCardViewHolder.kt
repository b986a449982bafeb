/*
 * Holds one how-it-works card in a RecyclerView, with the ViewTypeDelegate that creates and binds
 * it. The holder looks up the icon and two text views when constructed and throws if any is
 * missing. The delegate inflates item_how_it_works, then for each CardData sizes and loads the
 * icon or hides it. It also applies both texts and paints the card background from bgColor1.
 */
package app.howitworks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.i_2
import androidx.activity.s_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.model.applyToTextView
import app.common.view.ViewUtils
import app.howitworks.ItemHowItWorksBinding
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.DrawableFactory
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class HowItWorksCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: ItemHowItWorksBinding

    init {
        // As in the sheet, missingId tracks the view currently being looked up, so the exception
        // names the first absent one.
        var missingId = R.id.icon
        var bound: ItemHowItWorksBinding? = null
        val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
        if (icon != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.tvRegister
            val tvRegister = ViewBindings.findChildViewById(view, R.id.tvRegister) as TextView?
            if (tvRegister != null) {
                missingId = R.id.tv_subtitle
                val tvSubtitle = ViewBindings.findChildViewById(view, R.id.tv_subtitle) as TextView?
                if (tvSubtitle != null) {
                    // The root ConstraintLayout is passed for two of the binding's arguments.
                    bound = ItemHowItWorksBinding(icon, tvRegister, tvSubtitle, layout, layout)
                }
            }
        }
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class HowItWorksCardAdapter :
        ViewTypeDelegate<CardData, HowItWorksCardViewHolder>(CardData::class.java) {
        /**
         * The view type reported to the adapter; it is a constant, so every card shares one view
         * type.
         */
        override fun viewType(): Int = 121

        /**
         * Both checks compare whole data classes, so two cards with equal fields count as the same
         * item, and any changed field makes them a different item.
         */
        override fun areItemsTheSame(oldItem: CardData, newItem: CardData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CardData, newItem: CardData): Boolean =
            oldItem == newItem

        override fun createViewHolder(parent: ViewGroup): HowItWorksCardViewHolder =
            HowItWorksCardViewHolder(
                s_2.d(parent, "parent", R.layout.item_how_it_works, parent, false)
            )

        override fun bindViewHolder(item: CardData, viewHolder: HowItWorksCardViewHolder) {
            val data = item

            viewHolder.binding.apply {
                val itemView = viewHolder.itemView

                // icon
                val logo = data.logo1
                if (logo != null && !logo.png.isNullOrEmpty()) {
                    // Sizes are set only when both are present. Otherwise the icon keeps its
                    // current layout params, which on a recycled holder may be those of an earlier
                    // card.
                    if (logo.height != null && logo.width != null) {
                        val layoutParams = icon.layoutParams
                        layoutParams.height = i_2.d(
                            itemView,
                            "getContext(...)",
                            logo.height!!.toFloat()
                        ).toInt()
                        layoutParams.width = i_2.d(
                            itemView,
                            "getContext(...)",
                            logo.width!!.toFloat()
                        ).toInt()
                    }
                    icon.loadImageUrl(logo.png)
                    ViewUtils.show(icon)
                } else {
                    ViewUtils.hide(icon)
                }

                data.title1.applyToTextView(tvRegister)

                data.title2.applyToTextView(tvSubtitle)

                // The background colour comes from parsing bgColor1, with the textColorPrimary
                // colour given as the default to parseColorOrDefault. CARDS_RADIUS, 12, is passed
                // along with the item's context.
                cardLayout.background = DrawableFactory.createInsetLayer(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.textColorPrimary
                        ),
                        data.bgColor1
                    ),
                    v0.c(itemView, "getContext(...)", CARDS_RADIUS)
                )
            }
        }
    }

    companion object {
        private const val CARDS_RADIUS = 12
    }
}
