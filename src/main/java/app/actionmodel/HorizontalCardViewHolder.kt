/*
 * Sizes and binds horizontal cards in a list through the nested delegate, which builds each holder
 * once and binds each HorizontalCard into it. createHolder inflates the layout and fixes the image
 * and container size from the screen width, widthRatio, aspectRatio, fixedHeight or sizeSpec.
 * bindItem fills text, colors, background and images, and wires the close icon to
 * CardCloseClickListener and the card to ActionClickListener type 0. The holder keeps the layout's
 * card color from construction, so a rebind without bgColor can restore it.
 */
package app.actionmodel

import android.view.View
import android.view.ViewGroup
import androidx.activity.i_2
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.dpToPx
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.ellipsize
import app.common.view.hide
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.HorizontalCardBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import com.google.gson.internal.c_2
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * ViewHolder for horizontal card list items
 */
class HorizontalCardViewHolder(
    val widgetCallback: WidgetCallbacks?,
    itemView: View,
    val cardListener: CardRemovalCallback?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder; every bind reuses these views as the holder is recycled.
     */
    val binding = HorizontalCardBinding.bind(itemView)
    /**
     * Read before any bind changes the background, so it keeps the layout's own color for items
     * without bgColor.
     */
    private val defaultCardColor = binding.card.cardBackgroundColor

    /**
     * Delegate for AdapterBuilder to handle HorizontalCard display
     */
    class HorizontalCardDelegate(
        val widgetCallback: WidgetCallbacks?,
        val fixedHeight: Int?,
        val widthRatio: Double?,
        val aspectRatio: Double?,
        val sizeSpec: CardSize?,
        val cardListener: CardRemovalHandler?
    ) : ViewTypeDelegate<HorizontalCard, RecyclerView.ViewHolder>(HorizontalCard::class.java) {
        override fun getLayoutRes(): Int = R.layout.item_dashboard_horizontal_card_list

        /**
         * Sizing happens here, once per new holder, so it depends on the delegate's settings and
         * never on an individual item.
         */
        override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = s_2.d(parent, "parent", R.layout.item_dashboard_horizontal_card_list, parent, false)
            val horizontalPadding = dpToPx(14.5, itemView.context)
            val screenWidth = parent.context.screenWidth

            // The 14.5 dp padding is removed from both sides. For example, a 1080 px screen with
            // padding converted to 43 px leaves 994 px, and a null widthRatio uses 0.6, giving a
            // card width of 596.
            val availableWidth = screenWidth - horizontalPadding - horizontalPadding
            val cardWidth = (availableWidth * (widthRatio ?: 0.6)).toInt()

            // A null or zero ratio becomes 1.0, which avoids dividing by zero and makes the image
            // square. With width 596 and ratio 2.0 the image height is 298.
            val ratio = if (aspectRatio == 0.0 || aspectRatio == null) 1.0 else aspectRatio
            val calculatedHeight = (cardWidth / ratio).toInt()

            val cardImage = itemView.findViewById<AppCompatImageView>(R.id.iv_dashboard_card)
            val cardLayoutParams = cardImage.layoutParams.apply {
                height = calculatedHeight
            }
            cardImage.layoutParams = cardLayoutParams

            // sizeSpec takes precedence over fixedHeight. A null width falls back to cardWidth,
            // and a null height leaves the layout's height unchanged.
            if (sizeSpec != null) {
                val containerLayoutParams = itemView.layoutParams.apply {
                    width = sizeSpec.width?.let { i_2.d(itemView, "getContext(...)", it).toInt() } ?: cardWidth
                    sizeSpec.height?.let { height = i_2.d(itemView, "getContext(...)", it.toFloat()).toInt() }
                }
                itemView.layoutParams = containerLayoutParams
            } else {
                val containerLayoutParams = itemView.layoutParams.apply {
                    width = cardWidth
                    // Only a positive fixedHeight is applied; otherwise the inflated height stays.
                    if (fixedHeight != null && fixedHeight > 0) {
                        height = fixedHeight
                    }
                }
                itemView.layoutParams = containerLayoutParams
            }

            return HorizontalCardViewHolder(widgetCallback, itemView, cardListener)
        }

        override fun bindItem(
            item: HorizontalCard,
            holder: RecyclerView.ViewHolder,
        ) {
            // The cast holds as long as the adapter passes only holders made by createHolder.
            holder as HorizontalCardViewHolder
            holder.binding.apply {
                // Set title
                title.text = item.data.title
                title.setTextAppearance(c_2.k(R.style.IndCommonStyles_Subtitle1, item.titleFont ?: ""))
                // Set title color
                val titleColor = item.data.titleColor

                // White is the default handed to parseColorOrDefault together with titleColor.
                title.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(holder.itemView.context, android.R.color.white),
                        titleColor
                    )
                )
                // When titleMaxLines is null the value stays as it was, which may come from an
                // earlier bind of this recycled view.
                item.data.titleMaxLines?.let { title.maxLines = it.toInt() }
                // Runs after maxLines is set, so it applies to the current line limit.
                title.ellipsize()

                // Set subtitle
                this.subtitle.text = item.data.subtitle
                this.subtitle.setTextAppearance(c_2.k(R.style.IndCommonStyles_Overline, item.subtitleFont ?: ""))
                // Set subtitle color
                val subtitleColor = item.data.subtitleColor
                this.subtitle.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.white_with_50_alpha
                        ),
                        subtitleColor
                    )
                )
                // When subtitleMaxLines is null the subtitle keeps its previous maxLines.
                item.data.subtitleMaxLines?.let { this.subtitle.maxLines = it.toInt() }
                this.subtitle.ellipsize()

                // Load lottie background URL
                lottieView.bindImageUrlWithDefaults(item.data.bgUrl)

                // Set card background color
                val bgColor = item.data.bgColor
                // The background is set from bgColor when present, and restored to the layout's
                // color otherwise.
                if (bgColor != null) {
                    // White with 50% alpha is the default handed over with bgColor.
                    card.setCardBackgroundColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.white_with_50_alpha
                            ), bgColor
                        )
                    )
                } else {
                    card.setCardBackgroundColor(holder.defaultCardColor)
                }

                // Load image URL with rounding if requested
                val image_url = item.data.imageUrl
                // A null or empty URL hides the image, and show() is needed because a recycled
                // holder may have hidden it.
                val hideImage_url = image_url.isNullOrEmpty()
                if (!hideImage_url) {
                    image.show()
                    loadImageUrl(
                        image,
                        image_url,
                        shouldRounded = item.data.shouldRound == true
                    )
                } else {
                    image.hide()
                }

                val closeCtaImageUrl = item.data.closeCta?.primary?.imgUrl
                // Only a null URL hides the close icon; unlike the image check, an empty string
                // still shows it.
                val shouldShowCloseIcon = closeCtaImageUrl != null
                closeIcon.setViewVisible(shouldShowCloseIcon)
                closeImage.bindImageUrlWithDefaults(item.data.closeCta?.primary?.imgUrl)

                // New listeners are created on every bind so they capture the current item. The
                // close listener reads the position at click time, not bind time.
                closeIcon.setOnClickListener(
                    CardCloseClickListener(holder, item)
                )

                // Type 0 sends the item's primary CTA to the holder's widgetCallback.
                card.setOnClickListener(
                    ActionClickListener(0, holder, item)
                )
            }
        }

        /**
         * Both checks compare with ==, so any field change makes the old and new items count as
         * different items.
         */
        override fun areItemsTheSame(oldItem: HorizontalCard, newItem: HorizontalCard): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: HorizontalCard, newItem: HorizontalCard): Boolean =
            oldItem == newItem
    }
}
