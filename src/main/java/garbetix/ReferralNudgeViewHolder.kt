/*
 * Shows a tappable image card for payment status in a RecyclerView, and forwards its CTA to a
 * ButtonCtaListener. The delegate inflates the layout and builds the holder, whose init binds the
 * single animation view and attaches a debounced click listener. Each bind tags the root with the
 * item, tracks an analytics event when a name is set, and loads referralCard into the animation
 * view. On a tap the listener reads the tag back and passes the item's cta on, if any.
 */
package garbetix

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import analytics.AnalyticsHelper
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.payments.model.PaymentStatusShowGarbeTixImageData
import databinding.LayoutStatusReferralNudgeBannerImageItemBinding
import `in`.raltanex.R
import payments.ButtonCtaListener

class ReferralNudgeViewHolder(view: View, listener: ButtonCtaListener?) : RecyclerView.ViewHolder(view) {

    val binding: LayoutStatusReferralNudgeBannerImageItemBinding

    init {
        // Binds the layout by hand, failing with the id of the missing child view
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.common_iv_referral_nudge)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.common_iv_referral_nudge))
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        binding = LayoutStatusReferralNudgeBannerImageItemBinding(view as FrameLayout, animationView)
        // Only the animation view takes taps, so touches on other parts of the frame are ignored.
        animationView.setOnClickListener(ReferralNudgeClickListener(binding, listener))
    }

    class ReferralNudgeClickListener(private val binding: LayoutStatusReferralNudgeBannerImageItemBinding, private val listener: ButtonCtaListener?):
        DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            val data = binding.root.tag
            if (data != null) {
                if (data is PaymentStatusShowGarbeTixImageData) {
                    // A null cta returns without calling the listener, and a null listener turns
                    // the tap into a no-op.
                    listener?.onCtaClicked(data.cta ?: return)
                }
            }
        }
    }

    class ReferralNudgeDelegate(val clickListener: ButtonCtaListener?) : ViewTypeDelegate<PaymentStatusShowGarbeTixImageData, ReferralNudgeViewHolder>(PaymentStatusShowGarbeTixImageData::class.java) {

        override fun bind(item: PaymentStatusShowGarbeTixImageData, holder: ReferralNudgeViewHolder) {
            with(holder) {
                // Set first on every bind, because the click listener reads the item from this tag
                // at tap time.
                binding.root.tag = item

                val eventName = item.eventName
                // This runs on each bind, so rebinding the same item tracks it again. Null
                // eventProps become an empty list.
                if (!eventName.isNullOrEmpty()) AnalyticsHelper.trackContextEvent(itemView.context, eventName, item.eventProps?.toList() ?: emptyList())

                binding.animationView.bindImageUrl(item.referralCard, itemView.context)

            }
        }

        override fun createViewHolder(parent: ViewGroup): ReferralNudgeViewHolder {
            return ReferralNudgeViewHolder(s_2.d(parent, "parent", R.layout.layout_status_referral_nudge_banner_image_item, parent, false), clickListener)
        }

        /**
         * Whole-item equality in both checks means any field change counts as a different item.
         */
        override fun areItemsTheSame(oldItem: PaymentStatusShowGarbeTixImageData, newItem: PaymentStatusShowGarbeTixImageData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PaymentStatusShowGarbeTixImageData, newItem: PaymentStatusShowGarbeTixImageData): Boolean {
            return oldItem == newItem
        }

        override fun getViewType(): Int {
            // This must stay distinct from the 113 returned by CustomGarbeTixDelegate.
            return 112
        }
    }
}
