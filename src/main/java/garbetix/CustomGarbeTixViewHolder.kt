/*
 * Shows a payment-status banner with a title, subtitle, icon and a call-to-action text in a
 * RecyclerView, and forwards CTA taps to a ButtonCtaListener. The delegate builds holders from the
 * layout. On each bind it stores the item as the root layout's tag, tracks an analytics event,
 * fills the views and picks a background. The click listener attached in the holder's init reads
 * that tag back at tap time. A tap before any bind, or with a tag of another type, therefore does
 * nothing.
 */
package garbetix

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.isNotNullOrBlank
import app.common.format.parseColorOrDefault
import analytics.AnalyticsHelper
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.payments.model.PaymentStatusShowReferralCustomBannerData
import databinding.LayoutStatusReferralNudgeCustomBannerItemBinding
import `in`.raltanex.R
import payments.ButtonCtaListener

/**
 * Construction throws NullPointerException when the inflated layout lacks a required child. The
 * barrier and CTA icon are only checked for presence; the binding keeps the root and four other
 * views.
 */
class CustomGarbeTixViewHolder(view: View, listener: ButtonCtaListener?) : RecyclerView.ViewHolder(view) {

    val binding: LayoutStatusReferralNudgeCustomBannerItemBinding

    init {
        // Binds the layout by hand, failing with the id of the first missing child view
        var missingId = R.id.barrier_custom_referral_banner
        var result: LayoutStatusReferralNudgeCustomBannerItemBinding? = null
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_custom_referral_banner) != null) {
            missingId = R.id.iv_custom_referral_banner_cta_icon
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_custom_referral_banner_cta_icon) != null) {
                missingId = R.id.iv_referral_nudge_banner_icon
                val bannerIcon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_referral_nudge_banner_icon)
                if (bannerIcon != null) {
                    // The cast runs only after the first three lookups succeed, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException instead of the
                    // missing-view message.
                    val rootLayout = view as ConstraintLayout
                    missingId = R.id.tv_custom_referral_banner_cta
                    val ctaText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_custom_referral_banner_cta)
                    if (ctaText != null) {
                        missingId = R.id.tv_referral_nudge_banner_subtitle
                        val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_referral_nudge_banner_subtitle)
                        if (subtitleText != null) {
                            missingId = R.id.tv_referral_nudge_banner_title
                            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_referral_nudge_banner_title)
                            if (titleText != null) {
                                result = LayoutStatusReferralNudgeCustomBannerItemBinding(rootLayout, bannerIcon, ctaText, subtitleText, titleText)
                            }
                        }
                    }
                }
            }
        }
        binding = result
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The listener is attached once per holder and reused for every item bound to it, which is
        // why it reads the tag rather than holding an item.
        binding.tvCustomGarbeTixCta.setOnClickListener(CustomGarbeTixClickListener(binding, listener))
    }

    /**
     * It holds the binding, not the data, so after a recycled holder is rebound a tap reports the
     * newest item. Taps are debounced through DebouncedClickListener with 500L.
     */
    class CustomGarbeTixClickListener(private val binding: LayoutStatusReferralNudgeCustomBannerItemBinding, private val listener: ButtonCtaListener?):
        DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            val data = binding.rootLayout.tag
            if (data != null) {
                if (data is PaymentStatusShowReferralCustomBannerData) {
                    // A null cta returns from onDebouncedClick without calling the listener, and a
                    // null listener makes the tap a no-op.
                    listener?.onCtaClicked(data.cta ?: return)
                }
            }
        }
    }

    class CustomGarbeTixDelegate(val clickListener: ButtonCtaListener?) : ViewTypeDelegate<PaymentStatusShowReferralCustomBannerData, CustomGarbeTixViewHolder>(PaymentStatusShowReferralCustomBannerData::class.java) {

        override fun bind(item: PaymentStatusShowReferralCustomBannerData, holder: CustomGarbeTixViewHolder) {
            with(holder) {
                // This must run on every bind, because the click listener reads the current item
                // from this tag.
                binding.rootLayout.tag = item

                val eventName = item.eventName
                // The event fires on every bind, so an item scrolled back into view is tracked
                // again. Null eventProps are sent as an empty list.
                if (!eventName.isNullOrEmpty()) AnalyticsHelper.trackContextEvent(itemView.context, eventName, item.eventProps?.toList() ?: emptyList())

                item.title.applyToTextView(binding.tvCustomGarbeTixTitle)
                item.subtitle.applyToTextView(binding.tvCustomGarbeTixSubtitle)

                binding.ivReferralNudgeBannerIcon.bindImageUrl(item.bannerLeftIcon, itemView.context)

                item.cta?.title.applyToTextView(binding.tvCustomGarbeTixCta)

                // A non-blank borderColor selects the bordered inset layer; null or blank selects
                // the gradient. For example, borderColor "#FF0000" yields a border, and "" yields
                // the gradient.
                val hasBorder = item.borderColor.isNotNullOrBlank()
                (if (hasBorder) {
                    // The border width defaults to 2 when borderWidth is null, and toInt
                    // truncates, so 1.5 becomes 1. An unparseable border colour falls back to
                    // transparent.
                    DrawableFactory.createInsetLayer(s_2.b(itemView, "getContext(...)", R.color.transparent, item.bgColor?.start), v0.c(itemView, "getContext(...)", 16), 0, v0.c(itemView, "getContext(...)", item.borderWidth?.toInt() ?: 2).toInt(), item.borderColor?.let { parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.transparent), it) }, true, false)
                } else {
                    // The start and end colours each fall back to white on their own, so a missing
                    // end still keeps a parsed start. The gradient runs from bottom-left to
                    // top-right.
                    DrawableFactory.createGradientWithDefaults(intArrayOf(parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_white), item.bgColor?.start), parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_white), item.bgColor?.end)), GradientDrawable.Orientation.BL_TR, v0.c(itemView, "getContext(...)", 16).toInt())
                }).let { bg ->
                    binding.rootLayout.background = bg
                }

            }
        }

        override fun createViewHolder(parent: ViewGroup): CustomGarbeTixViewHolder {
            return CustomGarbeTixViewHolder(s_2.d(parent, "parent", R.layout.layout_status_referral_nudge_custom_banner_item, parent, false), clickListener)
        }

        /**
         * Both checks compare whole items, so any changed field makes the new item count as a
         * different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: PaymentStatusShowReferralCustomBannerData, newItem: PaymentStatusShowReferralCustomBannerData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PaymentStatusShowReferralCustomBannerData, newItem: PaymentStatusShowReferralCustomBannerData): Boolean {
            return oldItem == newItem
        }

        /**
         * This must stay distinct from the 112 returned by ReferralNudgeDelegate so the two holder
         * kinds are not mixed.
         */
        override fun getViewType(): Int {
            return 113
        }
    }
}
