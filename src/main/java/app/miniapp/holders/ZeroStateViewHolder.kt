/*
 * Shows the transaction zero-state row. The delegate inflates the layout, builds a
 * ZeroStateViewHolder that carries the TransactionListener, and on bind styles it from
 * TransactionZeroStateDataItem.data. With no ZeroState, the image and both buttons are hidden and
 * the card background is cleared. With isCustomCta true, two styled buttons appear inside a white
 * rounded card with side margins of 12: ctaOne for the secondary action and ctaTwo for the
 * primary. Otherwise the image itself is the click target for the primary action and the buttons
 * are hidden. Clicks reach the listener through the three ZeroState listener classes, which read
 * the CTA when the click happens.
 */
package app.miniapp.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.miniapp.widgets.TransactionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.EmptyStateBinding
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.ralvitia.model.TransactionZeroStateDataItem
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

/**
 * ViewHolder for Transaction Zero State
 */
class ZeroStateViewHolder(
    view: View,
    val listener: TransactionListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is created once per holder and reused on every later bind.
     */
    val binding = EmptyStateBinding.bind(view)

    /**
     * ViewTypeDelegate<*, *> implementation for ZeroState UI
     */
    class ZeroStateDelegate(val listener: TransactionListener?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TransactionZeroStateDataItem::class.java) {
        // Identity and content both use equals, so equal data objects count as the same unchanged
        // row.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_mini_app_portfolio_explore_image_cta, parent, false)
            return ZeroStateViewHolder(view, listener)
        }

        override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
            val zeroStateData = data as TransactionZeroStateDataItem
            val zeroStateViewHolder = holder as ZeroStateViewHolder
            val zeroState = zeroStateData.data

            // With no data the row collapses to a bare card: the image and both buttons are hidden
            // and the background is removed.
            if (zeroState == null) {
                zeroStateViewHolder.binding.ivZeroState.hide()
                zeroStateViewHolder.binding.ctaOne.hide()
                zeroStateViewHolder.binding.ctaTwo.hide()
                zeroStateViewHolder.binding.parentZeroState.background = null
            } else {
                val animationView = zeroStateViewHolder.binding.ivZeroState
                // The image URL is bound in both non-null branches, before the CTA style is
                // chosen.
                animationView.bindImageUrl(zeroState.image, zeroStateViewHolder.itemView.context)

                if (zeroState.isCustomCta == true) {
                    // The image's click listener is cleared here, because a holder reused from the
                    // fallback branch would otherwise still send image taps to the primary action.
                    zeroStateViewHolder.binding.ivZeroState.setOnClickListener(null)
                    zeroStateViewHolder.binding.ctaOne.visibility = View.VISIBLE
                    zeroStateViewHolder.binding.ctaTwo.visibility = View.VISIBLE
                    // Start and end margins become 12 through numberToDp, truncated to Int. The
                    // params object is assigned back so that the view applies the new margins.
                    val params =
                        zeroStateViewHolder.binding.parentZeroState.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = 12.numberToDp(zeroStateViewHolder.itemView.context).toInt()
                    params.marginEnd = 12.numberToDp(zeroStateViewHolder.itemView.context).toInt()
                    zeroStateViewHolder.binding.parentZeroState.layoutParams = params

                    val cta = zeroState.cta
                    cta?.secondary?.title?.applyToTextView(zeroStateViewHolder.binding.ctaOne)
                    // A copy of the primary title with bgColor set to null is applied to ctaTwo.
                    // The original bgColor is still used for the inset background built below.
                    cta?.primary?.title?.copy(bgColor = null)
                        ?.applyToTextView(zeroStateViewHolder.binding.ctaTwo)
                    // ctaOne carries the secondary action and ctaTwo the primary. Each listener
                    // holds the state and the holder and reads the CTA only on click.
                    zeroStateViewHolder.binding.ctaOne.setOnClickListener(
                        ZeroStateSecondaryCtaListener(
                            zeroState,
                            zeroStateViewHolder
                        )
                    )
                    // Fill and stroke default to transparent when the title gives no colour. The
                    // radius defaults to 40 when the title has none, so a null radius becomes
                    // numberToDp(40).
                    zeroStateViewHolder.binding.ctaOne.background =
                        DrawableFactory.createInsetLayer(
                            fillColor = parseColorOrDefault(
                                color = ContextCompat.getColor(
                                    zeroStateViewHolder.itemView.context,
                                    R.color.transparent
                                ),
                                colorStr = cta?.secondary?.title?.bgColor
                            ),
                            radius = (cta?.secondary?.title?.radius ?: 40).numberToDp(
                                zeroStateViewHolder.itemView.context
                            ),
                            strokeWidth = 1.numberToDp(zeroStateViewHolder.itemView.context)
                                .toInt(),
                            strokeColor = parseColorOrDefault(
                                color = ContextCompat.getColor(
                                    zeroStateViewHolder.itemView.context,
                                    R.color.transparent
                                ),
                                colorStr = cta?.secondary?.title?.borderColor
                            )
                        )
                    zeroStateViewHolder.binding.ctaTwo.setOnClickListener(
                        ZeroStatePrimaryCtaListener(
                            zeroState,
                            zeroStateViewHolder
                        )
                    )
                    // Same recipe as ctaOne, but it reads colours and radius from the primary
                    // title, which keeps its original bgColor.
                    zeroStateViewHolder.binding.ctaTwo.background =
                        DrawableFactory.createInsetLayer(
                            fillColor = parseColorOrDefault(
                                color = ContextCompat.getColor(
                                    zeroStateViewHolder.itemView.context,
                                    R.color.transparent
                                ),
                                colorStr = cta?.primary?.title?.bgColor
                            ),
                            radius = (cta?.primary?.title?.radius ?: 40).numberToDp(
                                zeroStateViewHolder.itemView.context
                            ),
                            strokeWidth = 1.numberToDp(zeroStateViewHolder.itemView.context)
                                .toInt(),
                            strokeColor = parseColorOrDefault(
                                color = ContextCompat.getColor(
                                    zeroStateViewHolder.itemView.context,
                                    R.color.transparent
                                ),
                                colorStr = cta?.primary?.title?.borderColor
                            )
                        )
                    // The card gets the rounded white background only in the custom-CTA branch.
                    zeroStateViewHolder.binding.parentZeroState.background =
                        ContextCompat.getDrawable(
                            zeroStateViewHolder.itemView.context, R.drawable.bg_rounded_white
                        )
                } else {
                    // Without custom CTAs, the whole image acts as the primary action through
                    // ZeroStateFallbackClickListener.
                    zeroStateViewHolder.binding.ivZeroState.setOnClickListener(
                        ZeroStateFallbackClickListener(
                            zeroState,
                            zeroStateViewHolder
                        )
                    )
                    zeroStateViewHolder.binding.ctaOne.hide()
                    zeroStateViewHolder.binding.ctaTwo.hide()
                }
            }
        }

        override fun getViewType(): Int {
            return 534
        }

    }
}
