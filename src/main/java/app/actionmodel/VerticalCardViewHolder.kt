/*
 * Binds vertical cards with an image, title, subtitle and an optional action button, using the
 * nested delegate to build and fill each holder. The holder looks up its child views by hand and
 * throws if one is missing. It then keeps the layout's card color for items without bgColor.
 * createHolder can fix the image height from the screen width and aspectRatio, and bindItem sets
 * text, colors, background, button, click listeners and image for each VerticalCard. Click
 * listeners are set only when the CTA has a non-empty label and are cleared otherwise, so recycled
 * holders drop the previous item's actions.
 */
package app.actionmodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.ellipsize
import app.common.view.hide
import app.common.view.show
import app.family.FooterActionClickListener
import app.family.MemberActionClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.CardButtonBinding
import app.viewutil.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.gson.internal.c_2
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * ViewHolder for vertical card list items
 */
class VerticalCardViewHolder(
    itemView: View,
    val widgetCallback: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned only in init, which either builds it from every required child or throws.
     */
    val binding: CardButtonBinding

    /**
     * Views are checked in a fixed order: button, image, container, subtitle, title. missingId is
     * updated before each lookup so it names the first absent view. If the button and image exist
     * but the container does not, the message names layout_dashboard_vertical_card_container.
     */
    init {
        // Look up the required child views; the first one missing is reported
        var missingId = R.id.btn_dashboard_vertical_card_action
        var boundViews: CardButtonBinding? = null
        val button = ViewBindings.findChildViewById<MaterialButton>(itemView, R.id.btn_dashboard_vertical_card_action)
        if (button != null) {
            // The root must be a CardView; it serves as both the binding's root and its card.
            val card = itemView as CardView
            missingId = R.id.iv_dashboard_card
            val image = ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.iv_dashboard_card)
            if (image != null) {
                missingId = R.id.layout_dashboard_vertical_card_container
                // The container is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(itemView, R.id.layout_dashboard_vertical_card_container) != null) {
                    missingId = R.id.tv_dashboard_vertical_card_subtitle
                    val subtitle = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_dashboard_vertical_card_subtitle)
                    if (subtitle != null) {
                        missingId = R.id.tv_dashboard_vertical_card_title
                        val title = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_dashboard_vertical_card_title)
                        if (title != null) {
                            boundViews = CardButtonBinding(card, button, card, image, subtitle, title)
                        }
                    }
                }
            }
        }
        // The error message uses the resource name of the first missing view, not its numeric ID.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }

    /**
     * Declared after init so binding is already set when this initializer runs; moving it above
     * init would read an unassigned binding.
     */
    private val defaultCardColor = binding.root.cardBackgroundColor

    /**
     * Delegate for AdapterBuilder to handle VerticalCard display
     */
    class VerticalCardDelegate(
        val widgetCallback: WidgetCallbacks?,
        val aspectRatio: Double?
    ) : ViewTypeDelegate<VerticalCard, RecyclerView.ViewHolder>(VerticalCard::class.java) {

        override fun getLayoutRes(): Int = R.layout.item_dashboard_vertical_card_list

        override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = s_2.d(parent, "parent", R.layout.item_dashboard_vertical_card_list, parent, false)

            val aspectRatio = aspectRatio

            // Only a positive ratio changes the height; a null, zero or negative ratio keeps the
            // layout's height. For example, a 1080 px screen with ratio 1.5 gives a 720 px image.
            if (aspectRatio != null && aspectRatio > 0.0) {
                // ivDashboardCard is the ImageView inside item_dashboard_vertical_card_list
                val cardImage = itemView.findViewById<AppCompatImageView>(R.id.iv_dashboard_card)
                val cardLayoutParams = cardImage.layoutParams.apply {
                    // Height derived from the full screen width
                    height = (parent.context.screenWidth / aspectRatio).toInt()
                }
                cardImage.layoutParams = cardLayoutParams
            }

            return VerticalCardViewHolder(itemView, widgetCallback)
        }

        override fun bindItem(
            item: VerticalCard,
            holder: RecyclerView.ViewHolder
        ) {
            // The cast holds as long as the adapter passes only holders made by createHolder.
            holder as VerticalCardViewHolder
            holder.binding.apply {
                // Set title
                title.text = item.data.title
                title.setTextAppearance(c_2.k(R.style.IndCommonStyles_Subtitle2, item.titleFont ?: ""))
                // Set title color
                val titleColor = item.data.titleColor
                // White is the default handed to parseColorOrDefault together with titleColor.
                title.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            android.R.color.white
                        ), titleColor
                    )
                )
                title.ellipsize()

                // Set subtitle
                subtitle.text = item.data.subtitle
                // The subtitle style is chosen from the subtitle font name, or an empty string
                // when the font is null.
                subtitle.setTextAppearance(c_2.k(R.style.IndCommonStyles_Caption, item.subtitleFont ?: ""))
                // Set subtitle color
                val subtitleColor = item.data.subtitleColor
                subtitle.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white_with_50_alpha
                        ), subtitleColor
                    )
                )
                subtitle.ellipsize()

                // Set card background color
                val bgColor = item.data.bgColor
                // The background is set from bgColor when present, and restored to the layout's
                // color otherwise.
                if (bgColor != null) {
                    // The result is applied to the root CardView, while the else branch restores
                    // the color captured at construction.
                    val cardColor = s_2.b(holder.itemView, "getContext(...)", R.color.white_with_50_alpha, bgColor)
                    root.setCardBackgroundColor(cardColor)
                } else {
                    root.setCardBackgroundColor(holder.defaultCardColor)
                }

                // Configure button if CTA has valid label
                val hideBtn = item.data.cta?.primary?.label.isNullOrEmpty()
                // A null or empty label hides the button, and the card click listener is cleared.
                if (hideBtn) {
                    // The button is hidden when the CTA, its primary action or its label is null,
                    // or when the label is empty. Clearing the card listener keeps a recycled
                    // holder from firing the previous item's action.
                    button.hide()
                    card.setOnClickListener(null)
                } else {
                    button.show()
                    button.text = item.data.cta?.primary?.label
                    // Both listeners take type 2, the holder and the current item, and are rebuilt
                    // on each bind.
                    button.setOnClickListener(
                        MemberActionClickListener(2, holder, item)
                    )

                    card.setOnClickListener(
                        FooterActionClickListener(2, holder, item)
                    )
                }

                // Load image URL with rounding if requested
                loadImageUrl(
                    image,
                    item.data.imageUrl,
                    shouldRounded = item.data.shouldRound == true
                )
            }
        }

        /**
         * Both checks compare with ==, so any field change makes the old and new items count as
         * different items.
         */
        override fun areItemsTheSame(oldItem: VerticalCard, newItem: VerticalCard): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: VerticalCard, newItem: VerticalCard): Boolean =
            oldItem == newItem
    }
}
