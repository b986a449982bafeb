/*
 * Shows one action card in a RecyclerView, filled from a CommonTitleCtaModel with a title, a
 * description, an optional background, an optional image and an optional CTA button. The nested
 * delegate inflates the card and makes it narrower than the screen when the list is horizontal. On
 * bind it sets the text colors with a default passed in for each, reveals the image only after it
 * loads, and routes clicks on both the button and the whole card to the primary CTA through the
 * holder's WidgetCallbacks. Diffing compares whole models by equality.
 */
package dashboard.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.CardButtonBinding2
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.common.view.ViewUtils

class ActionItemViewHolder(
    view: View,
    val viewListener: WidgetCallbacks?,
) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is made once per holder, and the image starts hidden so it stays hidden until a
     * load succeeds.
     */
    val binding = CardButtonBinding2.bind(view).also {
        ViewUtils.hide(it.image)
    }

    class ActionItemDelegate(
        private val orientation: Int,
        private val viewListener: WidgetCallbacks?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CommonTitleCtaModel::class.java) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_action_list, parent, false)
            if (orientation == RecyclerView.HORIZONTAL) {
                val layoutParams = view.layoutParams
                // If numberToDp(48, ...) returns 144 on a screen 1080 wide, each horizontal card
                // is 936 wide; vertical cards keep the width from the layout file.
                layoutParams.width = screenWidth(parent.context) - numberToDp(48, parent.context).toInt()
                view.layoutParams = layoutParams
            }
            return ActionItemViewHolder(view, viewListener)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            // This cast assumes the adapter only routes CommonTitleCtaModel items here, which is
            // the class this delegate is registered with.
            val model = item as CommonTitleCtaModel
            (holder as ActionItemViewHolder).binding.run {
                secondaryText.text = model.title
                // ind_black is passed to parseColorOrDefault as the default for titleColor, and
                // the description color gets the same default below.
                parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, R.color.ind_black), model.titleColor).let {
                    secondaryText.setTextColor(it)
                }
                ViewUtils.applyTextStyle(secondaryText)

                primaryText.text = model.description
                parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, R.color.ind_black), model.descriptionColor).let {
                    primaryText.setTextColor(it)
                }
                ViewUtils.applyTextStyle(primaryText)

                // A null bgColor leaves the container's background untouched; only a non-null
                // value is parsed, with white as its default.
                model.bgColor?.let {
                    val color = parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, android.R.color.white), it)
                    container.setBackgroundColor(color)
                }

                // The image is hidden before each load so a recycled card does not show the
                // previous model's image; only onSuccess shows it again.
                ViewUtils.hide(image)
                image.loadImageUrl(
                    imgUrl = model.imageUrl,
                    onSuccess = { ViewUtils.show(image) }
                )

                // This uses plain let rather than ?.let, so the block also runs when the label is
                // null, and null and empty labels both take the hide branch.
                model.cta?.primary?.label.let { buttonText ->
                    if (buttonText.isNullOrEmpty()) {
                        ViewUtils.hide(button)
                        // Clearing the root listener stops a recycled card from firing the CTA of
                        // a model it showed earlier.
                        root.setOnClickListener(null)
                    } else {
                        button.text = buttonText
                        ViewUtils.show(button)
                        // The button and the whole card trigger the same primary CTA.
                        button.setOnClickListener {
                            holder.viewListener?.defaultTriggerCta(model.cta?.primary)
                        }
                        root.setOnClickListener {
                            holder.viewListener?.defaultTriggerCta(model.cta?.primary)
                        }
                    }
                }
            }
        }

        override fun getViewType(): Int {
            return 31
        }

        /**
         * Identity uses full equality, just like contents, so any change to a field makes the diff
         * treat the old and new models as different items.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CommonTitleCtaModel) == (newItem as CommonTitleCtaModel)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CommonTitleCtaModel) == (newItem as CommonTitleCtaModel)
        }
    }
}
