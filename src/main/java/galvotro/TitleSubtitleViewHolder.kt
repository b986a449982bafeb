/*
 * Binds TitleSubtitleItemData rows, each made of an avatar, two text views, an animation view and
 * a styled ConstraintLayout root. The view holder looks up its child views once, at construction,
 * and keeps them in an AvatarBinding. The nested delegate creates holders from
 * view_title_subtitle_item, and for horizontal lists it fixes their width to a share of the screen
 * width. On each bind it sizes and aligns the avatar, fills the texts, styles the card, applies
 * padding and margins with the companion defaults as fallbacks, and attaches a click listener.
 */
package galvotro

import app.actions.WidgetCardStyler
import android.view.View
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.customview.AvatarView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import app.creditcard.LayoutType
import app.creditcard.TitleSubtitleItemData
import app.ui.binding.AvatarBinding
import app.share.delegate.ViewTypeDelegate
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.show
import `in`.raltanex.R
import app.viewutil.ViewLookup
import app.ui.bindImageUrlWithDefaults

class TitleSubtitleViewHolder(
    itemView: View, val listener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned exactly once in init; construction throws instead of leaving it unset.
     */
    val binding: AvatarBinding

    init {
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.avatar_view
        var found: AvatarBinding? = null
        // Each lookup runs only if the previous one succeeded, so the chain stops at the first
        // missing view and missingId still holds that view's id.
        val avatarView = ViewLookup.findChildViewById(itemView, R.id.avatar_view) as AvatarView?
        if (avatarView != null) {
            missingId = R.id.ivRight
            val ivRight = ViewLookup.findChildViewById(itemView, R.id.ivRight) as LottieAnimationView?
            if (ivRight != null) {
                // This cast throws ClassCastException if the layout root is not a
                // ConstraintLayout.
                val rootLayout = itemView as ConstraintLayout
                missingId = R.id.tv_title1
                val tvTitle1 = ViewLookup.findChildViewById(itemView, R.id.tv_title1) as AppCompatTextView?
                if (tvTitle1 != null) {
                    missingId = R.id.tv_title2
                    val tvTitle2 = ViewLookup.findChildViewById(itemView, R.id.tv_title2) as AppCompatTextView?
                    if (tvTitle2 != null) {
                        found = AvatarBinding(rootLayout, avatarView, ivRight, tvTitle1, tvTitle2)
                    }
                }
            }
        }
        // The message names the first view that was not found; for example, when avatar_view
        // exists but ivRight does not, it reports the resource name of ivRight.
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }

    /**
     * orientation and widthRatio affect only holder creation, while listener is passed into each
     * new holder.
     */
    class TitleSubtitleDelegate(
        private val orientation: LayoutType,
        private val widthRatio: Float?,
        private val listener: WidgetCallbacks?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TitleSubtitleItemData::class.java) {

        companion object {
            private const val DEFAULT_PADDING_DP = 16
            private const val DEFAULT_MARGIN_DP = 4
            private const val DEFAULT_RADIUS = 12
            private const val DEFAULT_AVATAR_SIZE_DP = 24
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val tsItem = item as TitleSubtitleItemData
            val vh = holder as TitleSubtitleViewHolder
            val avatarData = tsItem.avatarData
            val itemView = vh.itemView
            val binding = vh.binding

            // The avatar is shown and sized only when avatarData is present; otherwise it is
            // hidden, so a recycled holder does not keep an earlier item's avatar.
            if (avatarData != null) {
                binding.avatarView.show()
                val layoutParams = binding.avatarView.layoutParams
                // Image dimensions take priority, and a missing image width or height becomes
                // WRAP_CONTENT. Without an image, the avatarData width and height apply, each
                // falling back to DEFAULT_AVATAR_SIZE_DP (24).
                avatarData.image?.let {
                    val width = it.width
                    if (width != null) {
                        layoutParams.width = v0.c(itemView, "getContext(...)", width).toInt()
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    val height = it.height
                    if (height != null) {
                        layoutParams.height = v0.c(itemView, "getContext(...)", height).toInt()
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                } ?: run {
                    layoutParams.width =
                        v0.c(itemView, "getContext(...)", avatarData.width ?: DEFAULT_AVATAR_SIZE_DP).toInt()
                    layoutParams.height =
                        v0.c(itemView, "getContext(...)", avatarData.height ?: DEFAULT_AVATAR_SIZE_DP).toInt()
                }
                // Reassigning layoutParams makes the view pick up the changed size.
                binding.avatarView.layoutParams = layoutParams

                // start, end and center map to horizontal biases of 0, 1 and 0.5. Any other value,
                // null included, leaves the current bias unchanged. The safe cast means the bias
                // is set only when the params are ConstraintLayout.LayoutParams.
                avatarData.image?.alignment.let {
                    when (it) {
                        "start" -> {
                            (binding.avatarView.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias =
                                0f
                        }

                        "end" -> {
                            (binding.avatarView.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias =
                                1f
                        }

                        "center" -> {
                            (binding.avatarView.layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias =
                                0.5f
                        }
                    }
                }

                // This runs after sizing and alignment, so setData works on a view that already
                // has its final params.
                binding.avatarView.setData(avatarData)
            } else {
                binding.avatarView.hide()
            }

            tsItem.title1.applyToTextView(binding.initialsText)
            tsItem.title2.applyToTextView(binding.nameText)
            binding.animationView.bindImageUrlWithDefaults(tsItem.logo1)

            // An explicit cardConfig wins. Otherwise the card is built from the item's own fields:
            // a stroke size of 1, elevation 0 only when isShadowVisible is explicitly false (null
            // gives 2), and a radius defaulting to 12.
            val cardData = tsItem.cardConfig ?: WidgetCardData(
                color = tsItem.bgColor,
                strokeColor = tsItem.strokeColor,
                strokeSize = 1,
                elevation = (if (tsItem.isShadowVisible == false) 0 else 2),
                radius = (tsItem.radius ?: DEFAULT_RADIUS),
            )

            WidgetCardStyler.applyCardStyle(cardData, binding.rootLayout, null)

            // A missing padding object or side falls back to 16 per side. For example, padding
            // with only left = 8 gives 8, 16, 16, 16 before each value passes through v0.c.
            val padding = tsItem.padding
            binding.rootLayout.setPadding(
                /* left = */ v0.c(itemView, "getContext(...)", padding?.left ?: DEFAULT_PADDING_DP).toInt(),
                /* top = */ v0.c(itemView, "getContext(...)", padding?.top ?: DEFAULT_PADDING_DP).toInt(),
                /* right = */ v0.c(itemView, "getContext(...)", padding?.right ?: DEFAULT_PADDING_DP).toInt(),
                /* bottom = */ v0.c(itemView, "getContext(...)", padding?.bottom ?: DEFAULT_PADDING_DP).toInt()
            )

            val margins = tsItem.margins
            // This cast relies on the parent supplying MarginLayoutParams, which
            // RecyclerView.LayoutParams extends. Each margin side falls back to 4 the same way
            // padding falls back to 16.
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin =
                v0.c(itemView, "getContext(...)", margins?.left ?: DEFAULT_MARGIN_DP).toInt()
            layoutParams.topMargin =
                v0.c(itemView, "getContext(...)", margins?.top ?: DEFAULT_MARGIN_DP).toInt()
            layoutParams.rightMargin =
                v0.c(itemView, "getContext(...)", margins?.right ?: DEFAULT_MARGIN_DP).toInt()
            layoutParams.bottomMargin =
                v0.c(itemView, "getContext(...)", margins?.bottom ?: DEFAULT_MARGIN_DP).toInt()
            itemView.layoutParams = layoutParams

            // Set click listener on the root layout
            binding.rootLayout.setOnClickListener(
                CtaClickListener(
                    vh,
                    tsItem,
                )
            )
        }

        /**
         * The layout resource id doubles as the view type, so it cannot collide with other
         * resource-id-based types.
         */
        override fun getViewType() = R.layout.view_title_subtitle_item

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = (s_2.d(
                parent, "parent", R.layout.view_title_subtitle_item, parent, false
            ))
            // Only horizontal lists get a fixed width: the screen width times widthRatio, which
            // defaults to 0.48. For example, a screen width of 1080 gives 1080 × 0.48 = 518.4,
            // truncated to 518.
            if (orientation == LayoutType.HORIZONTAL) {
                val lp = view.layoutParams
                lp.width = (parent.context.screenWidth() * (widthRatio ?: 0.48f)).toInt()
                view.layoutParams = lp
            }
            // The holder's init throws if the layout lacks any of the four required child views.
            return TitleSubtitleViewHolder(view, listener)
        }

        /**
         * Both checks use full equality, so an item whose content changes counts as a different
         * item rather than an update of the same one.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as TitleSubtitleItemData == newItem as TitleSubtitleItemData
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as TitleSubtitleItemData == newItem as TitleSubtitleItemData
        }
    }
}
