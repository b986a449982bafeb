/*
 * Renders a failed-payment status screen from a PaymentStatusWidgetViewConfig: render fills the
 * heading, card info, order timeline, logo, banner, ribbon, help FAQ, footer and CTAs, and hides
 * each section whose data is absent. The config is stored in config and also as the root view's
 * tag, which the cross button's click handler reads back. Timeline, footer and CTA-row button
 * clicks go to viewListener.onButtonClicked, a card CTA to onButtonRetried and the cross button to
 * onButtonLongClicked. A PaymentFailedTimer kept across renders drives the refresh countdown, and
 * each later render clears the loading state and restarts it. setReferralData is called separately
 * and builds its pager adapter only once.
 */
package com.raltanex.common.payments.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import ui.buttonwidget.ButtonCtaListener as ButtonWidgetListener
import com.airbnb.lottie.LottieDrawable
import com.raltanex.common.customview.indTimelineView.TimelineViewData
import com.raltanex.common.indwidget.buttonwidget.ButtonWidgetView
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import com.raltanex.common.indwidget.buttonwidget.model.ButtonWidgetConfig
import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import com.raltanex.common.indwidget.statuscardinfowidget.model.StatusCardInfoWidgetConfig
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.indFaqList.IndFaqViewData
import com.raltanex.common.payments.model.OrderStatusBannerData
import com.raltanex.common.payments.model.OrderStatusHelpSection
import com.raltanex.common.payments.model.OrderStatusRibbonData
import com.raltanex.common.payments.model.PaymentStatusReferralListData
import com.raltanex.common.payments.model.PaymentStatusRefreshData
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import databinding.PaymentStatusFailedBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.findAppCompatActivity
import app.common.format.loadImageUrl
import app.common.format.loadLottieUrlSimple
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.viewutil.LifecycleScopes
import paymentfailed.PaymentFailedActionListener
import paymentfailed.PaymentFailedTimer
import paymentfailed.PaymentFailedViewListener
import payments.ButtonCtaListener
import garbetix.CustomGarbeTixViewHolder
import garbetix.ReferralNudgeViewHolder
import app.resource.CoreActivity
import app.statuscard.ButtonCtaListener as StatusCardListener
import app.timeline.ButtonCtaListener as TimelineListener
import app.ui.DrawableFactory
import app.ui.AppUtils2 as IndUtils
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.invisible
import app.common.view.show
import app.common.view.updateItems
import app.config.WidgetRenderer

class PaymentStatusFailedWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<PaymentStatusWidgetViewConfig> {

    /**
     * Inflated with no parent and attached to this FrameLayout in init, so the binding must exist
     * before any click listener or render touches its views.
     */
    private val binding by lazy {
        val root = LayoutInflater.from(context).inflate(R.layout.view_payment_status_failed_widget, null, false) as ConstraintLayout
        PaymentStatusFailedBinding.bind(root)
    }
    /**
     * Last config passed to render or renderWithPayload.
     */
    var config: PaymentStatusWidgetViewConfig? = null
    /**
     * Receives button, retry, cross and refresh events from every CTA this view binds; while it is
     * null those events are dropped.
     */
    var viewListener: ButtonCtaListener? = null

    /** Told when the page is scrolled up by more than 50 px (see app.dispatch.TaggedCallback). */
    var callback: ScrollCallback? = null

    fun interface ScrollCallback {
        fun onScrolledUp()
    }

    /**
     * Built on the first setReferralData call and reused afterwards, so pager setup reflects only
     * the first data it saw.
     */
    private var pagerAdapter: DelegatingAdapter? = null
    /**
     * Holds data.refreshTime for the timer that was last created, and is compared on the next
     * setRefreshData to decide whether that timer can be reused.
     */
    var timerSec: Long? = null
    private var refreshTimer: PaymentFailedTimer? = null

    /** The running refresh countdown, which the host cancels when it is destroyed. */
    val countDownTimer: PaymentFailedTimer? get() = refreshTimer
    /**
     * Default primary-button background and secondary-button text color in bindCtas.
     */
    private val defaultBgColor = "#017AFF"
    /**
     * Default primary-button text color and secondary-button background in bindCtas.
     */
    private val defaultTextColor = "#FFFFFF"

    init {
        addView(binding.root)
        binding.ivOrderStatusCrossBtn.setOnClickListener(object :
            DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                (binding.root.tag as? PaymentStatusWidgetViewConfig).let {
                    it?.widgetData?.crossCta?.let { crossCta -> viewListener?.onButtonLongClicked(crossCta) }
                }
            }
        })
        binding.ivOrderStatusRefreshBtn.setOnClickListener(object :
            DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Puts the widget into its loading state and asks the host for new data; a 500 ms
                // debounce stops rapid taps from repeating the request.
                resetRefresh()
            }
        })
        binding.paymentStatusFailedWidgetScrollView.setOnScrollChangeListener(OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        })
    }

    /**
     * Shows the banner with its icon and text, and paints it with a 12 dp rounded background built
     * from bgColor, with indcolors_tretiary_blue passed as the default color.
     */
    private fun setBannerData(bannerData: OrderStatusBannerData) {
        binding.layoutOrderStatusBannerView.show()
        binding.ivOrderStatusBannerIcon.loadImageUrl(bannerData.icon)
        val bannerText = TextWidgetViewConfig(bannerData.text)
        binding.twOrderStatusBannerText.render(bannerText)
        val colors = intArrayOf(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_tretiary_blue),
                bannerData.bgColor
            )
        )
        val drawable = DrawableFactory.createGradientWithDefaults(
            colors = colors,
            cornerRadius = numberToDp(12, context).toInt()
        )
        binding.layoutOrderStatusBannerView.background = drawable
        // The border tint changes only when borderColor is non-blank; otherwise the border keeps
        // its earlier tint.
        if (!bannerData.borderColor.isNullOrBlank()) {
            val borderTint = IndUtils.createColorStateList(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                    bannerData.borderColor
                )
            )
            binding.borderViewOrderStatusBanner.backgroundTintList = borderTint
        }
    }

    /**
     * Copies the status ribbon's text, icon and colors into a RibbonData; a null text leaves both
     * text and textColor null.
     */
    private fun setRibbonData(ribbonData: OrderStatusRibbonData) {
        binding.ribbonViewOrderStatus.show()
        val data = RibbonData(
            text = ribbonData.text?.text,
            icon = ribbonData.icon,
            textColor = ribbonData.text?.textColor,
            bgColor = ribbonData.bgColor,
            borderColor = ribbonData.borderColor
        )
        val config = SolviRelViewConfig(data)
        binding.ribbonViewOrderStatus.render(config)
    }

    /**
     * The pager setup inside the null check runs once, and later calls only refresh the cards and
     * indicator, so referralType and card count from the first call fix the padding for good.
     */
    fun setReferralData(data: PaymentStatusReferralListData) {
        if (pagerAdapter == null) {
            val pageCount = data.referralCardsList?.size ?: 0
            val viewPager = binding.viewpagerPaymentStatusReferralCards
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            // Together with clipToPadding and clipChildren off, keeping two pages on each side
            // alive lets neighbouring cards draw into the padding.
            viewPager.offscreenPageLimit = 2
            // ViewPager2's first child is its internal RecyclerView, whose overscroll glow is
            // switched off here.
            val recyclerView = viewPager.getChildAt(0)
            val recyclerViewInner = recyclerView as? RecyclerView
            recyclerViewInner?.overScrollMode = View.OVER_SCROLL_NEVER
            viewPager.isNestedScrollingEnabled = false
            // Each delegate is keyed by the item class it handles, so DelegatingAdapter can pick
            // the holder for each card by its type.
            val delegates = mutableMapOf<Any, ViewTypeDelegate<*, *>>()
            val nudgeDelegate = ReferralNudgeViewHolder.ReferralNudgeDelegate(PaymentFailedViewListener(this))
            val customNudgeDelegate = CustomGarbeTixViewHolder.CustomGarbeTixDelegate(PaymentFailedActionListener(this))
            delegates[nudgeDelegate.itemClass] = nudgeDelegate
            delegates[customNudgeDelegate.itemClass] = customNudgeDelegate
            pagerAdapter = DelegatingAdapter(delegates)
            viewPager.adapter = pagerAdapter
            // End padding in dp: 16 for INDNudgeBanner and 30 for every other type, which leaves
            // room for the next card to peek in.
            val paddingEnd = when (data.referralType) {
                "INDNudgeBanner" -> 16
                "NudgeBanner" -> 30
                "NudgeBannerImage" -> 30
                else -> 30
            }
            // A lone INDNudgeBanner card is centred: margins go to 0 and 16 dp of padding is set
            // on both sides; e.g. two cards or any other type get only 30 dp or 16 dp on the end.
            if (data.referralType == "INDNudgeBanner" && pageCount <= 1) {
                val mConstraintSet = ConstraintSet()
                mConstraintSet.clone(viewPager.parent as ConstraintLayout)
                mConstraintSet.applyTo(viewPager.parent as ConstraintLayout)
                val layoutParams: ViewGroup.MarginLayoutParams = viewPager.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                viewPager.layoutParams = layoutParams
                val paddingHrz = numberToDp(paddingEnd, viewPager.context).toInt()
                viewPager.setPadding(paddingHrz, 0, paddingHrz, 0)
            } else {
                viewPager.setPadding(0, 0, numberToDp(paddingEnd, viewPager.context).toInt(), 0)
            }
            val pageMargin = numberToDp(12, viewPager.context).toInt()
            // Adds 12 dp of space between pages as they scroll.
            viewPager.setPageTransformer(MarginPageTransformer(pageMargin))
        }
        binding.viewpagerPaymentStatusReferralCards.show()
        binding.indicatorPaymentStatusReferralCards.show()
        binding.indicatorPaymentStatusReferralCards.setViewPager2(binding.viewpagerPaymentStatusReferralCards)
        // The indicator is hidden only for exactly one card; an empty or null list leaves it
        // shown.
        if (data.referralCardsList?.size == 1) {
            binding.indicatorPaymentStatusReferralCards.gone()
        }
        pagerAdapter?.updateItems(data.referralCardsList, null)
    }

    /**
     * Renders the footer button from data.primary only and forwards its click to onButtonClicked.
     */
    private fun setCta2(data: ButtonData) {
        binding.ctaStatusFooter.show()
        val buttonViewConfig = ButtonWidgetConfig(data.primary)
        binding.ctaStatusFooter.render(buttonViewConfig)
        binding.ctaStatusFooter.viewListener = object : ButtonWidgetListener {
            override fun onCtaClick(data: ButtonCtaData) {
                viewListener?.onButtonClicked(data)
            }
        }
    }

    private fun setFooterMessage(footerMessage: TextData) {
        binding.twStatusFooterNote.show()
        val footerNoteConfig = TextWidgetViewConfig(footerMessage)
        binding.twStatusFooterNote.render(footerNoteConfig)
    }

    /**
     * Shows the refresh label and timer, prints the starting time, then (re)starts the countdown
     * that ends in resetRefresh.
     */
    private fun setRefreshData(data: PaymentStatusRefreshData) {
        binding.twOrderStatusRefreshTimer.show()
        binding.twOrderStatusRefreshLabel.show()
        binding.twOrderStatusRefreshLabel.render(TextWidgetViewConfig(data.label))
        val config = TextWidgetViewConfig(data.timer)
        binding.twOrderStatusRefreshTimer.render(config)
        // refreshTime is in seconds and defaults to 20; e.g. 30 gives 30000 ms, shown as 0 minutes
        // and 30 seconds.
        val timerTimestamp = (data.refreshTime ?: 20L) * 1000
        setFormattedTime(timerTimestamp)
        // A new timer is built when none exists or the stored value differs from
        // refreshTimeMillis, or from refreshTime if no millis are given; the old one is cancelled
        // first so two countdowns never run together.
        if (refreshTimer == null || timerSec != (data.refreshTimeMillis ?: data.refreshTime)) {
            refreshTimer?.cancel()
            timerSec = data.refreshTime
            // Runs for refreshTimeMillis if given, else for refreshTime in ms; it ticks every
            // refreshTimeMillis capped at 1000, e.g. 500 gives 500 ms ticks and a missing value
            // gives 1000 ms.
            refreshTimer = PaymentFailedTimer(
                data.refreshTimeMillis ?: timerTimestamp,
                min(data.refreshTimeMillis ?: 1000L, 1000L),
                this
            )
        }
        // New data has arrived, so the spinner from resetRefresh is swapped back for the refresh
        // button before the countdown starts.
        setRefreshLoading(false)
        refreshTimer?.start()

    }

    /**
     * Swaps the spinner and refresh button with invisible rather than gone, so the header layout
     * keeps its size either way.
     */
    fun setRefreshLoading(isLoading: Boolean) {
        val progressBar = binding.progressBarOrderStatusRefreshLoader
        val refreshBtn = binding.ivOrderStatusRefreshBtn
        if (isLoading) {
            progressBar.show()
            refreshBtn.invisible()
        } else {
            progressBar.invisible()
            refreshBtn.show()
        }

    }

    /**
     * An empty URL hides the logo view; otherwise the Lottie file loads and loops forever.
     */
    private fun setLottie(lottie: String) {
        binding.lottieViewLogo.let {
            if (lottie.isEmpty()) {
                it.gone()
            } else {
                it.show()
                it.loadLottieUrlSimple(
                    context,
                    lottie,
                    "Payment Status"
                )
                it.repeatCount = LottieDrawable.INFINITE
                it.playAnimation()
            }
        }
    }

    /**
     * The PNG logo is bound into the same view used for Lottie logos.
     */
    private fun setLogo(logo: ImageUrl) {
        binding.lottieViewLogo.bindImageUrl(logo, context)
    }

    override fun render(widgetConfig: PaymentStatusWidgetViewConfig) {
        config = widgetConfig
        val activity = findAppCompatActivity()
        if (activity != null && activity is CoreActivity) {
            // A null setStatusBarColor counts as true, so only an explicit false skips tinting;
            // the tint uses the gradient's start color with indcolors_ind_blue as fallback.
            if (widgetConfig.widgetData?.setStatusBarColor != false) {
                activity.updateStatusBarColor(
                    context,
                    widgetConfig.widgetData?.backgroundColor?.start,
                    R.color.indcolors_ind_blue,
                    true
                )
            }
        }
        // Read back by the cross button's click handler.
        binding.root.tag = widgetConfig
        binding.paymentStatusFailedWidgetroot.visibility = View.VISIBLE
        val heading = widgetConfig.widgetData?.heading
        if (heading == null) binding.twHeading.gone() else {
            val headingConfig = TextWidgetViewConfig(heading)
            binding.twHeading.show()
            binding.twHeading.render(headingConfig)
        }
        val subheading = widgetConfig.widgetData?.subheading
        if (subheading == null) binding.twSubheading.gone() else {
            val subheadingConfig = TextWidgetViewConfig(subheading)
            binding.twSubheading.show()
            binding.twSubheading.render(subheadingConfig)
        }
        val cardInfo = widgetConfig.widgetData?.cardInfo
        // Rendered even when cardInfo is null; the card's own CTA is forwarded as a retry.
        val cardInfoConfig = StatusCardInfoWidgetConfig(cardInfo)
        binding.cardDetail.render(cardInfoConfig)
        binding.cardDetail.viewListener = object : StatusCardListener {
            override fun onCtaClick(data: ButtonCtaData) {
                viewListener?.onButtonRetried(data)
            }
        }
        val orderStatusData = widgetConfig.widgetData?.orderStatus
        val statusList = orderStatusData?.statusList
        val orderStatusView = binding.orderStatusView
        // The timeline shows only with a non-empty status list; missing item titles and subtitles
        // become empty strings.
        if (statusList.isNullOrEmpty() || orderStatusData == null) {
            orderStatusView.visibility = View.GONE
        } else {
            val data = TimelineViewData(
                orderStatusData.heading,
                orderStatusData.timelineStatus,
                statusList.mapTo(mutableListOf()) {
                    TimelineViewData.TimelineItemData(
                        it.statusImage, it.title?.text ?: "", it.subtitle?.text ?: "", it.cta
                    )
                }
            )
            orderStatusView.visibility = View.VISIBLE
            orderStatusView.setData(data)
            orderStatusView.listener = object : TimelineListener {
                override fun onCtaClick(data: ButtonCtaData) {
                    viewListener?.onButtonClicked(data)
                }
            }
        }

        val bottomImage = widgetConfig.widgetData?.bottomImage
        binding.bottomImage.bindImageUrl(bottomImage, context)
        // Taken from the visibility just set above, so it is true exactly when no timeline is
        // shown.
        val isNotFound = orderStatusView.visibility == View.GONE

        val secondaryCta = binding.insuranceStatusSecondaryCta
        val primaryCta = binding.insuranceStatusPrimaryCta
        val linearLayout = binding.layoutStatusCtas
        val linearLayoutInsurance = binding.layoutInsuranceStatusCtas
        val root = binding.paymentStatusFailedWidgetSubroot
        // Without a timeline the plain CTA row is used and the gradient covers the whole root
        // unless fullPageGradient is explicitly false; with a timeline the gradient goes on the
        // subroot and the insurance CTA row is used.
        if (isNotFound) {
            val ctas = widgetConfig.widgetData
            if (ctas?.fullPageGradient == false)
                applyBackground(root, widgetConfig)
            else
                applyBackground(binding.root, widgetConfig)
            linearLayoutInsurance.gone()
            bindCtas(binding.statusPrimaryCta, binding.statusSecondaryCta, widgetConfig)
            linearLayout.show()
        } else {
            applyBackground(root, widgetConfig)
            linearLayout.gone()
            bindCtas(primaryCta, secondaryCta, widgetConfig)
            linearLayoutInsurance.show()
        }
        // pinCtaButton true forces the timeline-style layout: subroot gradient and insurance CTA
        // row, whatever the timeline state.
        widgetConfig.widgetData?.pinCtaButton?.let { pin ->
            if (pin) {
                applyBackground(root, widgetConfig)
                linearLayout.gone()
                bindCtas(primaryCta, secondaryCta, widgetConfig)
                linearLayoutInsurance.show()
            }
        }
        // With the insurance row visible the bottom padding is written back unchanged; otherwise
        // it becomes 20 raw pixels.
        val bottomSpace = root.paddingBottom
        if (linearLayoutInsurance.visibility == View.VISIBLE) {
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                bottomSpace
            )
        } else {
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                20
            )
        }
        // removeTopMargin true sets an 8 dp top margin; otherwise the margin already on the layout
        // is kept.
        val llLayout = binding.llLayout
        val previousMargin =
            (llLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        val margins = numberToDp(8, context).toInt()
        val layoutParams: ViewGroup.MarginLayoutParams =
            llLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (widgetConfig.widgetData?.removeTopMargin == true) {
            layoutParams.topMargin = margins
        } else {
            layoutParams.topMargin = previousMargin
        }
        llLayout.layoutParams = layoutParams
        val lottie = widgetConfig.widgetData?.lottie
        val textView = binding.tvLogo
        // Logo precedence: a non-blank widget lottie first, then logo.png, then logo.lottie, and
        // last logoText shown as text on a tinted background.
        if (lottie?.isNotEmpty() == true && !lottie.isBlank()) {
            textView.gone()
            setLottie(lottie)
        } else {
            val logo = widgetConfig.widgetData?.logo
            if (!logo?.png.isNullOrEmpty()) {
                textView.gone()
                setLogo(logo!!)
            } else if (!logo?.lottie.isNullOrEmpty()) {
                textView.gone()
                logo?.lottie?.let { setLottie(it) }
            } else {
                val logoText = widgetConfig.widgetData?.logoText
                val lottieView = binding.lottieViewLogo
                if (logoText != null) {
                    lottieView.gone()
                    if (!logoText.text.isNullOrEmpty()) {
                        textView.text = logoText.text
                        textView.show()
                    }
                    // The text background is tinted with logoText.bgColor, with indcolors_grey
                    // passed as the default, even when the text itself is empty.
                    textView.background.setTint(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey), logoText.bgColor))
                } else {
                    lottieView.gone()
                }
            }
        }
        // setBannerData returns Unit, so the elvis branch runs only when bannerData is null and
        // hides the banner.
        widgetConfig.widgetData?.bannerData?.let { setBannerData(it) }
            ?: binding.layoutOrderStatusBannerView.gone()

        widgetConfig.widgetData?.ribbonData?.let { setRibbonData(it) }
            ?: binding.ribbonViewOrderStatus.gone()

        widgetConfig.widgetData?.helpSection?.let { setHelpSection(it) } ?: run {
            binding.twStatusHelp.gone()
            binding.viewStatusFaq.gone()
        }

        val footerMessage = widgetConfig.widgetData?.footerMessage
        val cta2 = widgetConfig.widgetData?.cta2
        val welneZo = binding.layoutStatusWelneZo
        // The footer area is hidden only when both the note and cta2 are missing; otherwise each
        // present part is rendered.
        if (footerMessage == null && cta2 == null) {
            welneZo.gone()
        } else {
            welneZo.show()
            footerMessage?.let { setFooterMessage(it) }
            cta2?.let { setCta2(it) }
        }

        val crossTint = widgetConfig.widgetData?.crossBtnTint
        val crossImageView = binding.ivOrderStatusCrossBtn
        // The tint is applied only for a non-empty value, with grey_75 passed as the default
        // color.
        if (!crossTint.isNullOrEmpty()) {
            crossImageView.setColorFilter(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.grey_75),
                    widgetConfig.widgetData?.crossBtnTint
                )
            )
        }

        val refreshData = widgetConfig.widgetData?.refreshData
        val refreshTimer = binding.twOrderStatusRefreshTimer
        val refreshLabel = binding.twOrderStatusRefreshLabel
        val refreshLoader = binding.progressBarOrderStatusRefreshLoader
        val refreshBtn = binding.ivOrderStatusRefreshBtn
        // A custom cross icon replaces the default image only when it has a non-empty png.
        if (!widgetConfig.widgetData?.crossIcon?.png.isNullOrEmpty()) {
            val image = widgetConfig.widgetData?.crossIcon
            crossImageView.bindImageUrl(image, context)
        }

        // Without refreshData every refresh control is hidden, including the spinner and button.
        if (refreshData != null) {
            setRefreshData(refreshData)
        } else {
            refreshTimer.gone()
            refreshLabel.gone()
            refreshLoader.gone()
            refreshBtn.gone()
        }
        // Runs only when the context is itself a CoreActivity; the 1000 ms delay gives the layout
        // time to place the timeline before its position is read.
        if (widgetConfig.widgetData?.shouldScrollToTimeline == true) {
            (context as? CoreActivity)?.let { activity ->
                LifecycleScopes.from(activity).launch {
                    val scrollView = binding.paymentStatusFailedWidgetScrollView
                    delay(1000)
                    // Scroll so the timeline sits halfway into view
                    val timelineTopFromScrollView = (binding.orderStatusView.parent.parent as View).top + binding.orderStatusView.top
                    // Resets horizontal scroll to 0 and moves vertically to half the offset; e.g.
                    // offset 800 with scrollY 100 scrolls by 300, ending at 400.
                    scrollView.smoothScrollBy(
                        0 - scrollView.scrollX,
                        (timelineTopFromScrollView / 2) - scrollView.scrollY
                    )
                }
            }
        }
    }

    /**
     * Shows the help title and FAQ list; a null faqList binds an empty list.
     */
    private fun setHelpSection(it: OrderStatusHelpSection) {
        binding.twStatusHelp.show()
        binding.viewStatusFaq.show()
        binding.twStatusHelp.render(TextWidgetViewConfig(it.title))
        val faqList = it.faqList?.map { faq ->
            IndFaqViewData.IndFaqItemViewData(
                question = TextWidgetViewConfig(faq.question),
                answer = TextWidgetViewConfig(faq.answer)
            )
        } ?: emptyList()
        binding.viewStatusFaq.bindData(IndFaqViewData(list = faqList), null)
    }

    /**
     * Both colors give a two-stop top-to-bottom gradient and one color a single-color fill, with
     * white passed as the default; with neither, the layout keeps its earlier background.
     */
    fun applyBackground(layout: ConstraintLayout, widgetConfig: PaymentStatusWidgetViewConfig) {
        val startColor = widgetConfig.widgetData?.backgroundColor?.start
        val endColor = widgetConfig.widgetData?.backgroundColor?.end
        when {
            !startColor.isNullOrBlank() && !endColor.isNullOrBlank() -> {
                layout.background = DrawableFactory.createGradient(
                    intArrayOf(
                        parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), startColor),
                        parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), endColor)
                    ),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            }
            !startColor.isNullOrBlank() -> {
                layout.background = DrawableFactory.createGradient(
                    intArrayOf(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), startColor)),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )

            }
            !endColor.isNullOrBlank() -> {
                layout.background = DrawableFactory.createGradient(
                    intArrayOf(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), endColor)),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM

                )
            }
        }
    }

    /**
     * Splits the milliseconds into whole minutes and leftover seconds; e.g. 95000 ms gives 1 and
     * 35.
     */
    private fun setFormattedTime(timerTimestamp: Long) {
        binding.twOrderStatusRefreshTimer.setText(
            context.getString(
                R.string.fmt_mm_ss,
                TimeUnit.MILLISECONDS.toMinutes(timerTimestamp),
                TimeUnit.MILLISECONDS.toSeconds(timerTimestamp) % 60
            )
        )
    }

    /**
     * Both buttons forward clicks to onButtonClicked; a button with no data is hidden.
     */
    fun bindCtas(
        primaryCta: ButtonWidgetView,
        secondaryCta: ButtonWidgetView,
        widgetConfig: PaymentStatusWidgetViewConfig
    ) {
        val ctas = widgetConfig.widgetData?.cta
        val whiteColor = defaultTextColor
        val blueColor = defaultBgColor
        if (ctas?.primary != null) {
            primaryCta.show()
            // Missing label colors fall back to a blue background with white text, or the reverse
            // for the secondary; a null label stays null, so no defaults apply.
            val finalPrimaryData =
                ctas.primary.copy(
                    label = ctas.primary.label?.copy(
                        bgColor = ctas.primary.label?.bgColor ?: blueColor,
                        textColor = ctas.primary.label?.textColor ?: whiteColor
                    )
                )
            primaryCta.render(ButtonWidgetConfig(finalPrimaryData))
            primaryCta.viewListener = object : ButtonWidgetListener {
                override fun onCtaClick(data: ButtonCtaData) {
                    viewListener?.onButtonClicked(data)
                }
            }
        } else {
            primaryCta.gone()
        }
        if (ctas?.secondary != null) {
            val finalSecondaryData =
                ctas.secondary.copy(
                    label = ctas.secondary.label?.copy(
                        bgColor = ctas.secondary.label?.bgColor ?: whiteColor,
                        textColor = ctas.secondary.label?.textColor ?: blueColor
                    )
                )
            secondaryCta.render(ButtonWidgetConfig(finalSecondaryData))
            secondaryCta.viewListener = object : ButtonWidgetListener {
                override fun onCtaClick(data: ButtonCtaData) {
                    viewListener?.onButtonClicked(data)
                }
            }
            secondaryCta.show()
        } else {
            secondaryCta.gone()
        }
    }

    /**
     * Shows the spinner, stops the countdown and asks the host for new data; the next render with
     * refreshData clears the spinner and restarts the timer.
     */
    private fun resetRefresh() {
        setRefreshLoading(true)
        refreshTimer?.cancel()
        viewListener?.onRefreshRequested()

    }

    /**
     * The payload is not used; this does a full render.
     */
    override fun renderWithPayload(widgetConfig: PaymentStatusWidgetViewConfig, payload: Any) {
        this.config = widgetConfig
        render(widgetConfig)
    }

    /** What the refresh countdown (PaymentFailedTimer) tells the widget on each tick and at the end. */
    companion object {
        /** Shows the time left until the next refresh. */
        fun onTimerTick(millisUntilFinished: Long, view: PaymentStatusFailedWidgetView) =
            view.setFormattedTime(millisUntilFinished)

        /** The countdown is over: ask for new data. */
        fun resetRefresh(view: PaymentStatusFailedWidgetView) = view.resetRefresh()
    }
}
