/*
 * Binds one action card item onto a card view, and the card's setContent runs it as a function of
 * the container layout and an item. It uses the item given to the constructor, not the item
 * argument, and takes the context from the layout argument. It sets fixed line counts on both text
 * views, fills in texts, icons and an inset background, and hides the value text.
 */
package app.jallelio

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.raltanex.common.investments.model.ActionCardsItem
import app.common.format.parseColorOrDefault
import app.common.format.dpToPx
import app.common.view.gone
import app.common.view.visible
import app.ui.binding.HorizontalCardItemBinding
import app.ui.bindImageUrl
import app.ui.bindTextWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.ui.loadImage
import `in`.raltanex.R

class ActionCardBinder(
    private val item: ActionCardsItem,
    private val holder: ActionCardViewHolder,
    private val binding: HorizontalCardItemBinding
) : (ConstraintLayout, ActionCardsItem) -> Unit {

    override fun invoke(p1: ConstraintLayout, item: ActionCardsItem) {
        val actionCardItem = this.item
        // A missing maxTitleLines falls back to one line.
        val maxTitle = actionCardItem.maxTitleLines ?: 1
        val maxSubtitle = actionCardItem.maxTitleLines ?: 1

        with(binding) {
            holder.let { adapterHolder ->
                with(adapterHolder.binding) {

                    // Setting minLines equal to maxLines makes each view keep exactly that many
                    // lines: with 2, both views reserve two lines and are not single-line, so card
                    // heights stay equal.
                    valueTextTv.isSingleLine = maxTitle == 1
                    valueTextTv.maxLines = maxTitle
                    valueTextTv.minLines = maxTitle

                    subvalueTv.isSingleLine = maxSubtitle == 1
                    subvalueTv.maxLines = maxSubtitle
                    subvalueTv.minLines = maxSubtitle

                    valueTextTv.bindTextWithDefaults(
                        actionCardItem.title,
                        actionCardItem.titleColor,
                        R.color.ind_black
                    )

                    subvalueTv.bindTextWithDefaults(
                        actionCardItem.subtitle,
                        actionCardItem.subtitleColor,
                        R.color.indcolors_dark_blue
                    )
                    iconIv.loadImage(actionCardItem.image)

                    // The dark blue resource color is the receiver of parseColorOrDefault and
                    // bgColor its argument; stroke width is 8 dp converted to pixels for this
                    // context.
                    val backgroundDrawable = createInsetLayer(
                        color = ContextCompat.getColor(p1.context, R.color.indcolors_dark_blue)
                            .parseColorOrDefault(actionCardItem.bgColor),
                        strokeWidth = p1.context.dpToPx(8)
                    )
                    card.background = backgroundDrawable

                    // The value text view is hidden on every bind of this card.
                    valueTv.gone()
                    iconEndIv.bindImageUrl(actionCardItem.endImage, p1.context)
                    // A non-null legacyIconType is used as a drawable resource id; it is set on
                    // iconIv after loadImage and also makes that view visible.
                    actionCardItem.legacyIconType?.let {
                        iconIv.visible()
                        iconIv.setImageDrawable(ContextCompat.getDrawable(p1.context, it))
                    }

                }
            }
        }
    }
}
