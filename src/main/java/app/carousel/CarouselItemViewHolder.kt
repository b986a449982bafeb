/*
 * Shows image carousel items in a RecyclerView. The nested delegate inflates each item view, sizes
 * it and wraps it in a holder. When binding, it loads the item's logo image and sets a debounced
 * click that forwards the item's primary CTA to the widget callbacks. For diffing, items are
 * matched by id and compared by equality for content changes.
 */
package app.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.screenWidth
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ProductTypeClickListener
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import app.ui.toIntOr
import app.widget2.CommonImageWidgetConfig
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

internal class CarouselItemViewHolder(view: View, val widgetListener: WidgetCallbacks?) :
    RecyclerView.ViewHolder(view) {

    /**
     * Built on first access during binding. The cast expects the item root view to be a
     * LottieAnimationView and fails at that point if it is not.
     */
    private val binding = lazy { ProductTypeClickListener(view as LottieAnimationView) }
    class ImageCarouselDelegate(
        private val heightRatio: Double? = null, // width / height ratio
        private val widthDp: Int? = null,
        private val heightDp: Int? = null,
        private val widgetListener: WidgetCallbacks? = null
    ) : ViewTypeDelegate<CommonImageWidgetConfig, RecyclerView.ViewHolder>(CommonImageWidgetConfig::class.java) {
        override fun layoutId(): Int = R.layout.item_image_carousal

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_carousal, parent, false)
            // Fixed width and height in dp take priority over the ratio. If both sizes are not
            // given and there is no ratio, the inflated layout params stay unchanged.
            if (widthDp != null && heightDp != null) {
                view.layoutParams.apply {
                    width = toIntOr(numberToDp(widthDp, parent.context), 0)
                    height = toIntOr(numberToDp(heightDp, parent.context), 0)
                }.also {
                    view.layoutParams = it
                }
            } else if (heightRatio != null) {
                // The width is the screen width minus 84dp, and the height is that width divided
                // by the width-to-height ratio. For example, a 1080px screen at density 3 loses
                // 252px, giving 828px wide, and a ratio of 2.0 gives 414px tall.
                val layoutWidth = (screenWidth(parent.context)
                    .toFloatOr(0f) - numberToDp(84f, parent.context)).toInt()

                val layoutHeight = (1.div(heightRatio) * layoutWidth).toInt()
                view.layoutParams.apply {
                    width = layoutWidth
                    height = layoutHeight
                }.also {
                    view.layoutParams = it
                }
            }

            return CarouselItemViewHolder(
                view,
                widgetListener = widgetListener
            )
        }

        override fun bindView(item: CommonImageWidgetConfig, holder: RecyclerView.ViewHolder) {
            // The cast relies on every holder passed here coming from createViewHolder above.
            val viewHolder = holder as CarouselItemViewHolder
            viewHolder.binding.value.root.bindImageUrlWithDefaults(item.commonImageWidgetData?.logo1)
            viewHolder.binding.value.root.setOnClickListener(CtaClickListener(item, viewHolder))
        }

        /**
         * Matching by id lets the list animate an updated item in place instead of as a removal
         * and an insertion.
         */
        override fun areItemsTheSame(
            item: CommonImageWidgetConfig,
            other: CommonImageWidgetConfig
        ): Boolean =
            item.id == other.id


        override fun areContentsTheSame(
            item: CommonImageWidgetConfig,
            other: CommonImageWidgetConfig
        ): Boolean =
            item == other
    }
}
