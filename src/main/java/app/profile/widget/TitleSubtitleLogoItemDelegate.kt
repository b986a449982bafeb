/*
 * Binds a TitleSubtitleLogoItem into a ButtonCardViewHolder, choosing between a button-card layout
 * and a data-card layout by the item's type. Binding sets the background and separator, the second
 * button image and the optional title icon first, then fills whichever layout is active and
 * attaches click listeners that receive the holder and item. Views that depend on optional data
 * are shown or hidden on every bind, so no visibility is carried over from an earlier item.
 */
package app.profile.widget

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.v0
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import app.telberio.ButtonCardViewHolder
import app.telberio.PrimaryCtaClickListener
import app.telberio.PrimaryDetailsClickListener
import app.telberio.SecondaryCtaClickListener
import app.telberio.TertiaryDetailsClickListener
import app.family.ConditionalClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import com.raltanex.common.model.IndTextDataMarginConfig
import com.raltanex.common.model.IndTextDataMargins
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import profile.widgets.TitleSubtitleLogoItem

class TitleSubtitleLogoItemDelegate(
    private val actionHandler: WidgetCallbacks?,
) : ViewTypeDelegate<TitleSubtitleLogoItem, ButtonCardViewHolder>(TitleSubtitleLogoItem::class.java) {

    /**
     * Builds the holder from the item layout and passes it the possibly null actionHandler.
     */
    override fun createViewHolder(parent: ViewGroup) = ButtonCardViewHolder(
        v0.e(parent, R.layout.view_title_subtitle_logo_item, parent, false, "inflate(...)"),
        actionHandler
    )

    override fun bindViewHolder(
        item: TitleSubtitleLogoItem,
        holder: ButtonCardViewHolder,
    ) = with(holder.binding) {
        // The white colour resource is supplied as the default alongside item.bgColor.
        root.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(holder.itemView.context, R.color.indcolors_ind_white),
                item.bgColor,
            )
        )

        // The separator is shown only when separatorColor is set, with grey as the default colour;
        // a null separatorColor hides it.
        item.separatorColor?.let { color ->
            viewSeparator.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_grey), color)
            )
            ViewUtils.show(viewSeparator)
        } ?: ViewUtils.hide(viewSeparator)

        button2.bindImageUrl(item.button2?.primary?.imgUrl, holder.itemView.context)

        // The icon starts hidden with no listener; it becomes visible again only when both icon1
        // and its imgUrl are present.
        ViewUtils.hide(titleIcon)
        titleIcon.setOnClickListener(null)
        item.icon1?.let { icon ->
            val iconText = icon.title?.text.orEmpty()

            titleIcon.apply {
                // return@let leaves the whole icon1 block, so a null imgUrl keeps the icon hidden
                // and unclickable.
                val image = icon.imgUrl ?: return@let
                // The default size is derived from 24 through the same conversion applied to an
                // explicit width or height.
                val defaultIconSize = v0.c(holder.itemView, "getContext(...)", 24).toInt()
                // Image dimensions fall back to the default icon size when absent
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = image.width?.let { v0.c(holder.itemView, "getContext(...)", it).toInt() }
                        ?: defaultIconSize
                    height = image.height?.let { v0.c(holder.itemView, "getContext(...)", it).toInt() }
                        ?: defaultIconSize
                }
                loadImageUrl(image.png)

                // Taps go through ConditionalClickListener with the icon's title text, which is an
                // empty string when the title is missing.
                setOnClickListener(ConditionalClickListener(
                    holder = holder,
                    cta = icon,
                    icons = iconText
                ))
                ViewUtils.show(this)
            }
        }

        // Only an exact "button_card" type selects the button layout; any other value goes to the
        // data-card branch.
        if (item.type.equals("button_card")) {
            ViewUtils.show(layoutButtonCard)
            ViewUtils.hide(layoutDataCard)

            // The button-card icon is labelled with button1's own primary title text.
            item.button1?.let { button ->
                holder.loadIcon(button, item.button1?.primary?.title?.text, ivButtonCard1)
            }

            item.button1?.primary?.title.applyToTextView(tvButtonCardText)
            layoutButtonCard.setOnClickListener(PrimaryCtaClickListener(holder, item))
        } else {
            ViewUtils.hide(layoutButtonCard)
            ViewUtils.show(layoutDataCard)

            item.title.applyToTextView(tvTitle)
            item.subtitle.applyToTextView(tvSubtitle)
            // In the data card, the button1 icon is labelled with the subtitle text rather than
            // the button's title.
            item.button1?.let { button ->
                holder.loadIcon(button, item.subtitle?.text, button1)
            }

            // A missing radius becomes 20 and a missing background becomes a fixed colour string;
            // if subtitleStatus is null, the ?.copy yields null before applyToTextView.
            item.subtitleStatus?.copy(
                radius = item.subtitleStatus.radius ?: 20f,
                bgColor = item.subtitleStatus.bgColor ?: "#2413EC00"
            ).applyToTextView(
                tvSubtitleStatus,
                paddingConfig = IndTextDataMarginConfig(
                    true, IndTextDataMargins(8, 8, 4, 4)
                )
            )
            tvSubtitleStatus.setOnClickListener(
                SecondaryCtaClickListener(holder, item)
            )
        }

        // These run after either branch, so the title and data-card listeners are replaced on
        // every bind.
        tvTitle.setOnClickListener(PrimaryDetailsClickListener(holder, item))
        layoutDataCard.setOnClickListener(TertiaryDetailsClickListener(holder, item))
    }

    /**
     * Identity uses full equality, the same test as contents, so any changed field makes two items
     * count as different items.
     */
    override fun areItemsTheSame(
        oldItem: TitleSubtitleLogoItem,
        newItem: TitleSubtitleLogoItem,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: TitleSubtitleLogoItem,
        newItem: TitleSubtitleLogoItem,
    ): Boolean = oldItem == newItem

    /**
     * The layout resource id doubles as the view type, unlike the widget delegates that use
     * WidgetType typeInt values.
     */
    override fun getViewType() = R.layout.view_title_subtitle_logo_item
}
