/*
 * Renders an empty-portfolio card in a delegate-driven RecyclerView: the nested
 * ZeroStateAdapterDelegate creates the holder from a fixed layout and binds each
 * MyStockZeroStateDataItem to it. Binding picks one of three looks from the item's ZeroState:
 * nothing shown when it is null, an image with two CTA buttons on a white rounded background when
 * isCustomCta is true, or an image alone whose tap fires the primary CTA otherwise. The holder
 * carries the MastHeadListener, and the three click listener classes reach it through the holder
 * when a tap arrives.
 */
package portfolio.explore

import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.miniapp.widgets.MastHeadListener
import app.share.delegate.ViewTypeDelegate
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import com.raltanex.common.indwidget.ralvitia.model.MyStockZeroStateDataItem
import com.raltanex.common.model.applyToTextView
import app.ui.bindImageUrl
import app.ui.DrawableFactory.createInsetLayer
import app.common.view.gone
import app.ui.binding.EmptyStateBinding
import `in`.raltanex.R

/**
 * Holds the listener and the view binding; the click listener classes read listener from the
 * holder instead of keeping their own copy.
 */
class PortfolioZeroStateViewHolder(
    val listener: MastHeadListener?,
    view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder and reused on every rebind of a recycled view.
     */
    val binding = EmptyStateBinding.bind(view)

    /**
     * Registered for MyStockZeroStateDataItem, and bindViewHolder casts items and holders to that
     * type and to PortfolioZeroStateViewHolder; every holder it creates gets the listener passed
     * in here.
     */
    class ZeroStateAdapterDelegate(
        private val listener: MastHeadListener?
    ) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyStockZeroStateDataItem::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // Builds the row from layout_mini_app_portfolio_explore_image_cta;
            // EmptyStateBinding.bind needs that layout to hold the views it binds.
            val view = s_2.d(parent, "parent", R.layout.layout_mini_app_portfolio_explore_image_cta, parent, false)
            return PortfolioZeroStateViewHolder(
                listener,
                view
            )
        }

        // These casts throw ClassCastException if an item or holder of another type ever reaches
        // this delegate.
        override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            val stateDataItem = item as MyStockZeroStateDataItem
            val holder = viewHolder as PortfolioZeroStateViewHolder
            val zeroState = stateDataItem.data
            val itemView = holder.itemView
            holder.binding.run {
                // A null ZeroState hides the image and both buttons and removes the background, so
                // a recycled holder shows nothing from an earlier bind.
                if (zeroState == null) {
                    ivZeroState.gone()
                    ctaOne.gone()
                    ctaTwo.gone()
                    parentZeroState.background = null
                } else {
                    ivZeroState.visibility = View.VISIBLE
                    ivZeroState.bindImageUrl(zeroState.image, itemView.context)
                    // Only an explicit true selects the button layout; false and null both fall to
                    // the image-only branch.
                    if (zeroState.isCustomCta == true) {
                        // A recycled holder may still carry an ImageClickListener from an
                        // image-only bind, so it is cleared and image taps do nothing in this
                        // layout.
                        ivZeroState.setOnClickListener(null)
                        ctaOne.visibility = View.VISIBLE
                        ctaTwo.visibility = View.VISIBLE
                        // Start and end margins get the same value, both derived from 12 and the
                        // item view.
                        parentZeroState.layoutParams =
                            (parentZeroState.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                marginStart = v0.c(itemView, "getContext(...)", 12).toInt()
                                marginEnd = v0.c(itemView, "getContext(...)", 12).toInt()
                            }
                        // The secondary title goes on ctaOne and the primary on ctaTwo; the click
                        // listeners below follow the same pairing.
                        zeroState.cta?.secondary?.title?.applyToTextView(ctaOne)
                        zeroState.cta?.primary?.title?.applyToTextView(ctaTwo)
                        ctaOne.setOnClickListener(
                            SecondaryCtaClickListener(
                                zeroState,
                                holder
                            )
                        )
                        // Both colours start from transparent, the receiver given to
                        // parseColorOrDefault along with the title's bgColor or borderColor; the
                        // radius falls back to 40 before numberToDp when the title has none.
                        ctaOne.background = createInsetLayer(
                            bgColor = ContextCompat.getColor(itemView.context, R.color.transparent)
                                .parseColorOrDefault(zeroState.cta?.secondary?.title?.bgColor),
                            radius = (zeroState.cta?.secondary?.title?.radius
                                ?: 40).numberToDp(itemView.context),
                            borderWidth = v0.c(itemView, "getContext(...)", 1).toInt(),
                            borderColor = ContextCompat.getColor(itemView.context, R.color.transparent)
                                .parseColorOrDefault(zeroState.cta?.secondary?.title?.borderColor),
                        )
                        ctaTwo.setOnClickListener(
                            PrimaryCtaClickListener(
                                zeroState,
                                holder
                            )
                        )
                        // Same styling as ctaOne, but read from the primary CTA's title.
                        ctaTwo.background = createInsetLayer(
                            bgColor = ContextCompat.getColor(itemView.context, R.color.transparent)
                                .parseColorOrDefault(zeroState.cta?.primary?.title?.bgColor),
                            radius = (zeroState.cta?.primary?.title?.radius
                                ?: 40).numberToDp(itemView.context),
                            borderWidth = v0.c(itemView, "getContext(...)", 1).toInt(),
                            borderColor = ContextCompat.getColor(itemView.context, R.color.transparent)
                                .parseColorOrDefault(zeroState.cta?.primary?.title?.borderColor),
                        )
                        // The rounded white background is set only in the button layout.
                        parentZeroState.background =
                            ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_white)
                    } else {
                        // Here the image itself is the tap target and both buttons are hidden.
                        ivZeroState.setOnClickListener(ImageClickListener(zeroState, holder))
                        ctaOne.gone()
                        ctaTwo.gone()
                    }
                }
            }
        }

        // The identity and content checks use the same equality, so any changed field makes two
        // items count as different items, not as one item with changed contents.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as MyStockZeroStateDataItem) == (newItem as MyStockZeroStateDataItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as MyStockZeroStateDataItem) == (newItem as MyStockZeroStateDataItem)
        }

        // Fixed view-type constant returned for this delegate.
        override fun getViewType(): Int = 515
    }
}
