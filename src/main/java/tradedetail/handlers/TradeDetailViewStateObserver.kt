/*
 * Draws each trade detail view state onto the activity's binding. A state is handled in order:
 * progress, error message, order data, referral cards, then the rating prompt. Every part that is
 * not null is applied, so one state can update several areas. Most views follow one rule: a null
 * or blank value hides the view, and any other value fills it and shows it. The referral pager's
 * adapter is created once and kept in the activity's tracker field, and later states only replace
 * its items.
 */
package tradedetail.handlers

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import app.feedback.ui.SmileyFeedbackBottomSheet
import `in`.raltanex.R
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailViewState
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import analytics.AnalyticsHelper
import app.share.delegate.DelegatingAdapter
import app.common.view.ViewUtils
import garbetix.ReferralNudgeViewHolder
import garbetix.CustomGarbeTixViewHolder
import app.ui.DrawableFactory

class TradeDetailViewStateObserver(val activity: TradeDetailActivity) : (TradeDetailViewState) -> Unit {
    override fun invoke(state: TradeDetailViewState) {
        // The loader is shown only for the transaction flow, so in other flows a progress state
        // leaves the screen unchanged. Any state without progress calls hideProgress.
        if (state.showProgress) {
            if (activity.detailViewModel.flowType == "FLOW_TYPE_TRANSACTION") {
                //if intent has flowType = transaction then show loader in transaction screen itself
                activity.showLoader()
            }
        } else {
            activity.hideProgress()
        }
        // An empty message is treated like no message, so nothing is tracked or shown.
        state.errorMessage?.let { msg ->
            if (msg.isNotEmpty()) {
                if (activity.detailViewModel.flowType == "FLOW_TYPE_TRANSACTION") {
                } else if (activity.detailViewModel.flowType == "FLOW_TYPE_ORDER") {
                    //if flowtype is order, send failure event.
                    AnalyticsHelper.track(
                        activity,
                        "action_failure",
                        arrayOf(
                            Pair(
                                "label",
                                "us_active_txn_complete"
                            )
                        ), false
                    )
                }
                val binding = activity.binding!!
                // The order loader is hidden before the error is shown, so the two are never on
                // screen together.
                ViewUtils.hide(binding.lottieViewOrderLoading)
                activity.showError(state.errorMessage)
            }
        }
        state.data?.let {
            val binding = activity.binding!!
            // When data arrives, the order loader started by the navigation state is stopped, and
            // the content and primary button are brought back to full opacity.
            ViewUtils.hide(binding.lottieViewOrderLoading)
            binding.orderStatusContent.alpha = 1F
            binding.btnOrderStatusPrimaryCta.alpha = 1F
            // The status is sent as an empty string when the order has none.
            AnalyticsHelper.track(
                activity,
                "US_Active_Txn",
                arrayOf(Pair("status", it.status ?: "")),
                false
            )
            if (it.type.equals("Buy", true)) {
            }
            it.orderType.also {
                //update status tile
                val view = binding.tvOrderFsTransactionType
                // When an order type is present, the tile is always shown. Missing text falls back
                // to "Buy", and the colour calls pass black text and a white background as
                // defaults, with a corner radius of 12.
                if (it != null) {
                    ViewUtils.show(view)
                    view.text = it.text ?: "Buy"
                    view.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                this@TradeDetailViewStateObserver.activity,
                                R.color.indcolors_ind_black
                            ), it.textColor
                        )
                    )
                    view.background = DrawableFactory.createGradientWithDefaults(
                        intArrayOf(
                            parseColorOrDefault(
                                ContextCompat.getColor(
                                    this@TradeDetailViewStateObserver.activity,
                                    R.color.indcolors_ind_white
                                ), it.bgColor
                            )
                        ),
                        cornerRadius = 12
                    )
                } else {
                    ViewUtils.hide(view)
                }
            }
            //update background with backend color code. Default background: linear gradient blue
            this@TradeDetailViewStateObserver.activity.applyBackgroundGradient(
                this@TradeDetailViewStateObserver.activity,
                it.bgGradient?.startColor,
                R.color.indcolors_ind_blue,
                true
            )
            // The root background below is built from these two colours, with light blue and dark
            // blue passed as the defaults.
            val startColor = parseColorOrDefault(
                ContextCompat.getColor(
                    this@TradeDetailViewStateObserver.activity,
                    R.color.gradient_blue_light
                ), it.bgGradient?.startColor
            )
            val endColor = parseColorOrDefault(
                ContextCompat.getColor(
                    this@TradeDetailViewStateObserver.activity, R.color.gradient_blue_dark
                ), it.bgGradient?.endColor
            )
            // When both colours resolve to the same value, a plain solid fill is used. Otherwise
            // the two colours run as a gradient from top to bottom.
            binding.root.background = if (startColor == endColor) {
                GradientDrawable().apply {
                    setColor(startColor)
                }
            } else {
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
            }

            //update payment status title/page title
            it.pageTitle.let {
                val titleTv = binding.tvOrderStatusPageTitle
                // Title and subtitle are hidden when blank. Their visibility is read again at the
                // end of this block to place the info card.
                if (it.isNullOrBlank()) ViewUtils.hide(titleTv)
                else {
                    titleTv.text = it
                    ViewUtils.show(titleTv)
                }
            }
            it.pageSubtitle.let {
                val subTitleTv = binding.tvOrderStatusPageSubtitle
                if (it.isNullOrBlank()) ViewUtils.hide(subTitleTv)
                else {
                    subTitleTv.text = it
                    ViewUtils.show(subTitleTv)
                }
            }

            //lottie view
            val lottieView = binding.lottieOrderStatusStatus
            // Once loaded from the given URL, the status animation loops without end.
            if (it.statusLottie.isNullOrBlank()) {
                ViewUtils.hide(lottieView)
            } else {
                ViewUtils.show(lottieView)
                lottieView.loadLottieUrlSimple(
                    this@TradeDetailViewStateObserver.activity,
                    it.statusLottie,
                    "US stocks transaction status"
                )
                lottieView.repeatCount = ValueAnimator.INFINITE
                lottieView.playAnimation()
            }

            //header branding image
            val poweredByImg = it.poweredBy?.png
            val poweredByView = binding.ivOrderStatusPoweredBy
            if (poweredByImg.isNullOrBlank()) ViewUtils.hide(poweredByView)
            else {
                poweredByView.loadImageUrl(poweredByImg)
                ViewUtils.show(poweredByView)
            }
            //info card
            binding.ivOrderStatusCardLogo.loadImageUrl(
                it.logo, isCircle = true
            )
            // The name is set without a blank check, so a null name leaves the view empty.
            binding.tvOrderStatusName.text = it.name
            it.subtitleTwo.also { subtitle ->
                val view = binding.tvOrderStatusSubtitleTwo
                if (subtitle.isNullOrBlank()) {
                    ViewUtils.hide(view)
                } else {
                    view.text = subtitle
                    ViewUtils.show(view)
                }
            }
            it.subtitleOne.also { subtitle ->
                val view = binding.tvOrderStatusSubtitleOne
                if (subtitle.isNullOrBlank()) {
                    ViewUtils.hide(view)
                } else {
                    view.text = subtitle
                    ViewUtils.show(view)
                }
            }
            it.shareText.also { shareText ->
                val view = binding.tvOrderStatusShareText
                if (shareText.isNullOrBlank()) {
                    ViewUtils.hide(view)
                } else {
                    view.text = shareText
                    ViewUtils.show(view)
                }
            }
            // For the share and secondary CTAs, only the label is used. Whether the CTA object
            // exists, not what its label says, decides if the button is shown.
            it.shareCta.also { shareCta ->
                val view = binding.btnOrderStatusShareCta
                if (shareCta == null) {
                    ViewUtils.hide(view)
                } else {
                    view.text = shareCta.label
                    ViewUtils.show(view)
                }
            }
            it.secondaryCta.also { secCta ->
                val view = binding.btnOrderStatusBuyMore
                if (secCta == null) {
                    ViewUtils.hide(view)
                } else {
                    view.text = secCta.label
                    ViewUtils.show(view)
                }
            }

            //populate all card fields
            it.cardFields?.takeIf { fields -> fields.isNotEmpty() }
                ?.let { fields ->
                    val detailLayout = binding.layoutCardFields
                    // Old rows are cleared first so a repeated state does not stack duplicates.
                    // When the list is null or empty, this whole block is skipped and rows from an
                    // earlier state stay.
                    detailLayout.removeAllViews()

                    fields.forEach { field ->
                        val fieldView = detailLayout.inflateView(R.layout.detail_cardview_field_status_screen)
                        val labelText = fieldView.findViewById<TextView>(R.id.textlabel)
                        val valueText = fieldView.findViewById<TextView>(R.id.textvalue)
                        labelText.text = field.label
                        valueText.text = field.value
                        detailLayout.addView(fieldView)
                    }
                }

            //primary CTA
            val primaryCta = binding.btnOrderStatusPrimaryCta
            // The run block ends in an assignment, so it yields Unit rather than null. The hide
            // branch therefore runs only when primaryCta itself is null.
            it.primaryCta?.run {
                ViewUtils.show(primaryCta)
                primaryCta.text = label
            } ?: run {
                ViewUtils.hide(primaryCta)
            }
            // with no status header shown, the info card moves down
            if (!lottieView.isVisible && !binding.tvOrderStatusPageTitle.isVisible && !binding.tvOrderStatusPageSubtitle.isVisible) {
                val cardLayout = binding.layoutOrderStatusInfoCard
                val params = cardLayout.layoutParams as ConstraintLayout.LayoutParams
                // The 100dp margin is converted to pixels for the current display before being
                // applied to the info card.
                params.topMargin = 100.numberToDp(this@TradeDetailViewStateObserver.activity).toInt()
                cardLayout.layoutParams = params
            }
        }
        state.referralCardsListData?.let {
            val binding = activity.binding!!
            // The pager is set up and its adapter built only for the first referral state. Later
            // states skip this step and reuse the adapter held in tracker.
            if (this@TradeDetailViewStateObserver.activity.tracker == null) {
                val referralType = it.referralType
                val binding = activity.binding!!
                binding.viewpagerPaymentStatusReferralCards.apply {
                    // Turning off clipping lets neighbouring pages draw into the padding, and an
                    // offscreen limit of 2 keeps two pages on each side laid out.
                    clipToPadding = false
                    clipChildren = false
                    offscreenPageLimit = 2
                    (getChildAt(0) as? RecyclerView)?.apply {
                        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    }
                    isNestedScrollingEnabled = false
                    val cardDelegate = ReferralNudgeViewHolder.ReferralNudgeDelegate(
                        TradeDetailReferralCardListener(
                            activity
                        )
                    )
                    val bannerDelegate = CustomGarbeTixViewHolder.CustomGarbeTixDelegate(
                        TradeDetailGarbeTixListener(
                            activity
                        )
                    )
                    // each delegate is registered under its own key
                    this@TradeDetailViewStateObserver.activity.tracker = DelegatingAdapter(
                        linkedMapOf(
                            cardDelegate.key to cardDelegate,
                            bannerDelegate.key to bannerDelegate
                        )
                    )
                    // The same adapter instance is kept on the activity so that later states can
                    // push new items into it.
                    adapter = this@TradeDetailViewStateObserver.activity.tracker

                    // The 30dp end padding, converted to pixels, leaves room for the next card to
                    // show at the edge. Each referral type gets this same value.
                    when (referralType) {
                        "NudgeBanner"
                        -> setPadding(0, 0, 30.numberToDp(context).toInt(), 0)

                        "NudgeBannerImage"
                        -> setPadding(0, 0, 30.numberToDp(context).toInt(), 0)

                        else -> setPadding(0, 0, 30.numberToDp(context).toInt(), 0)
                    }

                    // Places a 12dp gap between pages as they scroll.
                    setPageTransformer(MarginPageTransformer(12.numberToDp(context).toInt()))
                }
            }

            ViewUtils.show(binding.viewpagerPaymentStatusReferralCards)
            ViewUtils.show(binding.indicatorPaymentStatusReferralCards)
            binding.indicatorPaymentStatusReferralCards.setViewPager2(binding.viewpagerPaymentStatusReferralCards)
            // The indicator is hidden only when there is exactly one card. A null list makes the
            // comparison false and leaves the indicator shown.
            if (it.referralCardsList?.size == 1) {
                ViewUtils.hide(binding.indicatorPaymentStatusReferralCards)
            }
            // Items are set on every referral state, including the first, once the adapter exists.
            activity.tracker?.let { adapter ->
                ViewUtils.setAdapterItems(adapter, it.referralCardsList, null)
            }
        }
        state.ratingPromptData?.let {
            // A null flag counts as false, so the sheet appears only when the prompt is explicitly
            // requested.
            if (it.showRatingPrompt == true) {
                val bottomSheet = SmileyFeedbackBottomSheet()
                val bundle = Bundle()
                // The event name is passed to the sheet in its arguments under the key event_name,
                // and it may be null.
                bundle.putString("event_name", it.ratingPromptEvent)
                bottomSheet.arguments = bundle
                bottomSheet.show(activity.supportFragmentManager, "FeedbackBottomSheet")
            }
        }
    }
}
