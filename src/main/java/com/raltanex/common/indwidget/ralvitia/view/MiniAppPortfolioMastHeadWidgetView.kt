/*
 * Shows a portfolio masthead card with a header, a top-right animation or image, an analysis link,
 * bottom CTAs and a zero-state block. Later calls can also update the value sections, the currency
 * switch, the back view and the market status in place. Construction inflates the layout and
 * starts two shimmer placeholders. setDataForView (also reached through bindMastHeadConfig) stops
 * them, binds the header, media, subtitle and bottom CTAs and then the zero-state block, and it
 * hides the shimmers however it exits. Taps go to debounced listener classes that pass a CTA from
 * the bound data to the shared listener property; while that property is null, taps do nothing.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadActionListener
import app.common.format.parseColorOrDefault
import com.raltanex.common.indwidget.ralvitia.model.MastheadDataSwitchViewState
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.StockAppMastHeadData
import com.raltanex.common.indwidget.ralvitia.model.UpdateCurrencySwitchData
import com.raltanex.common.indwidget.ralvitia.model.UpdateLabelData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails

/**
 * The card is built from R.layout.new_portfolio_masthead_widget, and every bind method looks its
 * child views up by id at call time.
 */
class MiniAppPortfolioMastHeadWidgetView(context: Context, attrs: AttributeSet? = null) : BaseWidgetCardView<MiniAppPortfolioMastHeadWidgetConfig>(context, attrs) {

    /**
     * Receives every CTA tap, header tap and bottom-sheet request from this view. Click handlers
     * read it when the tap happens, so it can be assigned after binding.
     */
    var listener: MastHeadActionListener? = null
    /**
     * Placeholder started in init. stockTypeStaticUpdateUiSetup stops it, and setDataForView's
     * finally block hides it.
     */
    private var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Second placeholder, with the same lifecycle as shimmerLayout.
     */
    private var shimmerLayoutB: ShimmerFrameLayout? = null
    private var hasAnimated = false

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this makes the inflated children findable through this view's findViewById
        // calls.
        inflater.inflate(R.layout.new_portfolio_masthead_widget, this, true)
        shimmerLayout = findViewById(R.id.shimmerLayout)
        shimmerLayoutB = findViewById(R.id.widgetShimmerB)
        // Both shimmers run from construction until the first config bind, so an unbound card
        // shows placeholders.
        shimmerLayout?.startShimmer()
        shimmerLayoutB?.startShimmer()
    }

    /**
     * A config without widgetData only removes the placeholders. Any other config binds every
     * section in a fixed order: header, media, subtitle, bottom CTAs, then zero state. Exceptions
     * from binding are not caught here; they propagate after the finally block has hidden the
     * shimmers.
     */
    override fun setDataForView(moduleData: MiniAppPortfolioMastHeadWidgetConfig) {
        try {
            if (moduleData.widgetData == null) {
                shimmerLayout?.hide()
                shimmerLayoutB?.hide()
                return
            }
            // Gives a non-null local that the rest of the bind uses.
            val data = moduleData.widgetData ?: return

            // Runs first so the shimmer animations stop and the header, background and analysis
            // row are set before the other sections.
            data.stockTypeStaticUpdateUiSetup(data)

            // tap listener for whole card
            widgetCard.setOnClickListener(BottomCtaClickListener(data, this))

            // help icon
            findViewById<AppCompatImageView>(R.id.ivHelp2)?.run {
                // A missing help image URL is passed on as null.
                setImageUrl(data.helpCta?.primary?.imgUrl?.png)
                setOnClickListener(HelpCtaClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
            }

            // Stays false unless the media setup below finishes. The block after the media setup
            // uses it to hide the image and animation views.
            var shownMedia = false

            // Lottie Animation URL processing
            data.topRightSection?.primary?.imgUrl?.let {
                // Any exception in the media setup is swallowed. shownMedia then stays false, so
                // views already shown before the failure are hidden again below.
                try {
                    // Passes the Lottie URL when present and otherwise the PNG URL, with the card
                    // background colour as the preferred colour.
                    LottieHandlerUtil.manageLottieAnimations(
                        lottieAnimationView = findViewById<LottieAnimationView>(R.id.widget_anim),
                        listener = null,
                        lottieUrl = it.lottie ?: it.png,
                        preferredColor = data.widgetBgColor,
                        listOfHexColors = listOf(),
                        context = context,
                        widgetImageView = findViewById<AppCompatImageView>(R.id.widgetImage)
                    )

                    // The image and the animation get the same top-right click handler, so a tap
                    // on either forwards topRightSection.primary.
                    requireViewById<AppCompatImageView>(R.id.widgetImage).apply {
                        setOnClickListener(TopRightSectionClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
                        show()
                    }
                    requireViewById<LottieAnimationView>(R.id.widget_anim).apply {
                        setOnClickListener(TopRightSectionClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
                        show()
                    }
                    shownMedia = true
                } catch (e: Exception) {}
            }

            // Reached when topRightSection has no image URL or its setup threw. Both media views
            // are then removed from the layout.
            if (!shownMedia) {
                requireViewById<AppCompatImageView>(R.id.widgetImage).apply {
                    gone()
                }
                requireViewById<LottieAnimationView>(R.id.widget_anim).apply {
                    gone()
                }
            }

            updateSubtitleText()

            findViewById<MaterialButton>(R.id.btn_add_more).apply {
                // The add-more button is always shown, and its label is null when the bottom CTA
                // has no primary.
                text = data.bottomCta?.cta?.primary?.label
                show()
            }
            findViewById<AppCompatTextView>(R.id.view_portfolio_cta).run {
                // Without a secondary CTA the text view keeps whatever text and drawable it had,
                // but it still gets the click handler and is shown.
                data.bottomCta?.cta?.secondary?.let { cta ->
                    setCustomDrawable(urlString = cta.imgUrl?.png, dimension1 = 10.0f.dp(context), dimension2 = 10.0f.dp(context))
                    // Right padding of 8dp is added only when both the view's text and the icon
                    // width are non-null. safeLet is assumed to call its block only when every
                    // argument is non-null.
                    cta.imgUrl?.let { safeLet(text, it.width) { (t, s) -> setPadding(0, 0, 8.0f.dp(context), 0) } }
                    text = cta.label
                }
                setOnClickListener(BottomCtaSecondaryClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
                show()
            }

            // Runs last, after the main sections.
            data.setForZeroState(data)
        } finally {
            shimmerLayout?.hide()
            shimmerLayoutB?.hide()
        }
    }

    /**
     * Each zero-state element is shown when its data is present and removed with gone() when it is
     * missing. A CTA that leads to the store gets its click props tagged before it can be tapped.
     */
    private fun StockAppMastHeadData.setForZeroState(data: StockAppMastHeadData) {
        findViewById<AppCompatImageView>(R.id.zeroStateWidgetImage).apply {
            // A missing arrow image hides the view. Otherwise the image is loaded, the CTA is
            // tagged with screen_cta "to_miniapp_store", and taps go to
            // ArrowRightCtaClickListener.
            data.arrowRightCta?.primary?.imgUrl?.png?.let {
                setImageUrl(it)
                // This changes the CTA object inside the bound data, so the tag is part of the CTA
                // that a later tap forwards.
                data.arrowRightCta?.primary?.setScreenCta("to_miniapp_store")
                setOnClickListener(ArrowRightCtaClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
            } ?: run {
                gone()
            }
        }

        // A missing titleOne clears the text.
        findViewById<AppCompatTextView>(R.id.zeroStateTextview2).text = data.zeroStateData?.titleOne?.text

        // This uses the same view id as the arrow image above. When a video thumbnail is present,
        // its image, click handler and visibility here replace what the arrow branch set.
        data.zeroStateData?.videoThumbnail?.png?.let {
            findViewById<DynamicListImageView>(R.id.zeroStateWidgetImage).apply {
                setImageUrl(url = it, listener = null)
                setOnClickListener(TopRightSectionClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
                show()
            }
        } ?: run {
            findViewById<DynamicListImageView>(R.id.zeroStateWidgetImage).apply {
                gone()
            }
        }

        // The discover-more CTA is tagged after its listener is set. The order does not matter
        // because the listener reads the CTA only when tapped.
        data.zeroStateData?.cta?.primary?.let { primaryCta ->
            findViewById<AppCompatTextView>(R.id.zeroStateDiscoverMoreCta).run {
                text = primaryCta.label
                setOnClickListener(BottomZeroStateCtaClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
                primaryCta.setScreenCta("to_miniapp_store")
                show()
            }
        } ?: run {
            findViewById<AppCompatTextView>(R.id.zeroStateDiscoverMoreCta).gone()
        }

        data.zeroStateData?.videoCta?.primary?.let { videoCta ->
            findViewById<AppCompatTextView>(R.id.zeroStateVideoCta).run {
                text = videoCta.label
                // Right padding of 8dp is added only when the view's label and the icon width are
                // both non-null.
                videoCta.imgUrl?.let { defaultIconSize ->
                    safeLet(
                        text,
                        defaultIconSize.width
                    ) { (t, cc) -> setPadding(0, 0, 8.0f.dp(context), 0) }
                }
                // The icon is drawn as a 10dp by 10dp custom drawable. A null URL is passed
                // through as null.
                setCustomDrawable(urlString = videoCta.imgUrl?.png, dimension1 = 10.0f.dp(context), dimension2 = 10.0f.dp(context))
                setOnClickListener(ZeroStateVideoCtaClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
                show()
            }
        } ?: run {
            findViewById<AppCompatTextView>(R.id.zeroStateVideoCta).gone()
        }
    }

    private fun updateSubtitleText() {
        // Writes a fixed text and applies the gradient utility with expectedGradientLengthIfEqual
        // set to 22.
        findViewById<DynamicGradientTextView>(R.id.widget_subtitle)?.run {
            text = "??????????????????????????????????????????????????????"
            EndCardGradientUtil.setGradient(this, expectedGradientLengthIfEqual = 22)
            show()
        } ?: run {
            findViewById<DynamicGradientTextView>(R.id.widget_subtitle)?.gone()
        }
    }

    /**
     * Binds the card background, the header logo and title, and the analysis row. It is called
     * from setDataForView on the same data that it also receives as the extension receiver.
     */
    private fun StockAppMastHeadData.stockTypeStaticUpdateUiSetup(data: StockAppMastHeadData) {
        // Each shimmer is stopped only when it is running. Hiding happens later in
        // setDataForView's finally block.
        if (shimmerLayout?.isShimmerStarted == true) {
            shimmerLayout?.stopShimmer()
        }

        if (shimmerLayoutB?.isShimmerStarted == true) {
            shimmerLayoutB?.stopShimmer()
        }

        // A null or malformed colour string falls back to a transparent background.
        findViewById<RoundableFrame>(R.id.outerView).background = ColorDrawable(parseColorOrDefault(Color.TRANSPARENT, data.widgetBgColor))

        // The logo is shown only when both the icon URL and iconSize.h are present. Its size comes
        // from iconSize.s, which counts as 0 when missing. Example: s = 40 gives a 40dp square
        // lifted upward by half of its converted pixel height.
        data.headerData?.iconUrl?.let { safeLet(it, data.headerData?.iconSize?.h) { (url, h) ->
            findViewById<AppCompatImageView>(R.id.logo)?.apply {
                setImageUrl(it)
                layoutParams = layoutParams.apply { width = (data.headerData?.iconSize?.s ?: 0).dp(context); height = (data.headerData?.iconSize?.s ?: 0).dp(context) }
                this.translationY = (-((data.headerData?.iconSize?.s ?: 0).dp(context) / 2)).toFloat()
                show()
            }
        } }

        findViewById<AppCompatTextView>(R.id.titleTextview)?.apply {
            text = data.headerData?.titleText
            // A missing or unparseable header colour keeps the view's current text colour.
            setTextColor(parseColorOrDefault(currentTextColor, data.headerData?.textColor))
        }

        // The analysis row is bound only when the layout has widget_title, and its title text is
        // set even when it is null.
        findViewById<AppCompatTextView>(R.id.widget_title)?.let { title ->
            title.text = data.analysisData?.title
            // A CTA label shows the clickable header layout, the label in ver_all and the icon.
            // Without a label, all three views are removed with gone().
            data.analysisData?.cta?.label?.let {
                findViewById<LinearLayout>(R.id.headerLayout).apply {
                    setOnClickListener(AnalysisCtaClickListener((data), this@MiniAppPortfolioMastHeadWidgetView))
                    show()
                }
                findViewById<AppCompatTextView>(R.id.ver_all).apply {
                    text = it
                    show()
                }
                findViewById<AppCompatImageView>(R.id.icon).apply {
                    setImageUrl(data.analysisData?.icon?.png)
                    show()
                }
            } ?: run {
                findViewById<LinearLayout>(R.id.headerLayout).gone()
                findViewById<AppCompatTextView>(R.id.ver_all).gone()
                findViewById<AppCompatImageView>(R.id.icon).gone()
            }
        }
    }

    /**
     * Writes the portfolio value sections' labels and values from a label update; the end value
     * also takes the update's color and trend image. Section views the layout lacks are skipped.
     */
    fun applyLabelUpdate(data: UpdateLabelData) {
        findViewById<AppCompatTextView>(R.id.tvSectionStartLabel)?.text = data.sectionStartLabel
        findViewById<AppCompatTextView>(R.id.tvSectionStartValue)?.text = data.sectionStartLabelValue
        findViewById<AppCompatTextView>(R.id.tvSectionMiddleLabel)?.text = data.sectionMiddleLabel
        findViewById<AppCompatTextView>(R.id.tvSectionMiddleValue)?.text = data.sectionMiddleLabelValue
        findViewById<AppCompatTextView>(R.id.tvSectionEndLabel)?.text = data.sectionEndLabel
        findViewById<AppCompatTextView>(R.id.tvSectionEndValue)?.apply {
            text = data.sectionEndLabelValue
            // A missing or unparseable colour keeps the current text colour, so an earlier colour
            // carries over.
            setTextColor(parseColorOrDefault(currentTextColor, data.sectionEndLabelValueColor))
            // The trend image is drawn as a 10dp by 10dp custom drawable next to the end value.
            setCustomDrawable(urlString = data.sectionEndLabelValueTrendImage, dimension1 = 10.0f.dp(context), dimension2 = 10.0f.dp(context))
        }
    }

    /**
     * Rewrites the portfolio value sections for the currency just switched to: labels, values and
     * the end section's change in its color. The end value opens the returns sheet when the update
     * carries its CTA.
     */
    fun applyCurrencySwitchUpdate(data: UpdateCurrencySwitchData) {
        findViewById<AppCompatTextView>(R.id.tvSectionStartLabel)?.text = data.sectionStartLabel
        findViewById<AppCompatTextView>(R.id.tvSectionStartValue)?.text = data.sectionStartLabelValue
        findViewById<AppCompatTextView>(R.id.tvSectionMiddleLabel)?.text = data.sectionMiddleLabel
        findViewById<AppCompatTextView>(R.id.tvSectionMiddleValue)?.text = data.sectionMiddleLabelValue
        findViewById<AppCompatTextView>(R.id.tvSectionEndLabel)?.text = data.sectionEndLabel
        findViewById<AppCompatTextView>(R.id.tvSectionEndValue)?.apply {
            text = data.sectionEndLabelValue
            // The click handler is cleared when the update has no CTA, so a tap cannot forward a
            // CTA from an earlier currency update.
            if (data.returnBottomSheetCta != null) {
                setOnClickListener(CurrencySwitchReturnCtaClickListener(data, this@MiniAppPortfolioMastHeadWidgetView))
            } else {
                setOnClickListener(null)
            }
        }
        findViewById<AppCompatTextView>(R.id.tvSectionEndGain)?.apply {
            text = data.sectionEndLabelChangeValue
            // A missing or unparseable change colour keeps the current colour.
            setTextColor(parseColorOrDefault(currentTextColor, data.sectionEndLabelChangeValueColor))
        }
    }

    /** Binds a masthead config, under the name the portfolio screen uses. */
    fun bindMastHeadConfig(config: MiniAppPortfolioMastHeadWidgetConfig) = setDataForView(config)

    /** A null label update leaves the sections as they are. */
    fun bindLabel(data: UpdateLabelData?) {
        // A non-null update is applied in full through applyLabelUpdate.
        data?.let { applyLabelUpdate(it) }
    }

    /** Shows the switched currency's values; a state carrying only an error changes nothing. */
    fun setSwitchChecked(state: MastheadDataSwitchViewState?) {
        // Only switchData is applied, through applyCurrencySwitchUpdate. A state without it is
        // ignored.
        state?.switchData?.let { applyCurrencySwitchUpdate(it) }
    }

    /**
     * Shows or hides the back view; a tap on it reports onHeaderClicked. Does nothing when the
     * layout has no back view.
     */
    fun setNavigationVisible(visible: Boolean) {
        findViewById<View>(R.id.ivBack)?.apply {
            if (visible) show() else gone()
            // The click handler is set on every call, even when hiding. It reads listener at tap
            // time, so a listener assigned later still receives the tap.
            setOnClickListener { listener?.onHeaderClicked() }
        }
    }

    /**
     * Live market status: its value and title in their colours (white when missing or
     * unparseable). A null status, or status views the layout lacks, are skipped.
     */
    fun bindMarketStatus(data: MiniAppPortfolioMarketStatusResponse?) {
        // A null status leaves the market status views as they were.
        data ?: return
        // The parent is shown when a status arrives.
        findViewById<View>(R.id.marketStatusParent)?.show()
        findViewById<AppCompatTextView>(R.id.marketChange)?.apply {
            text = data.value
            setTextColor(parseColorOrDefault(Color.WHITE, data.live_price_color))
        }
        findViewById<AppCompatTextView>(R.id.titleStatus)?.apply {
            text = data.title
            setTextColor(parseColorOrDefault(Color.WHITE, data.title_color))
        }
    }

    // Opens the bottom sheet when the primary CTA carries sheet elements, otherwise forwards the click.
    private fun showBottomSheetCta(cta: CtaDetails?) {
        cta ?: return
        // A primary CTA whose data has a non-empty labelValueList opens the sheet, with the
        // secondary label passed along. Any other case, including a null primary, forwards the
        // primary through onCtaClicked, possibly as null.
        if (!cta.primary?.data?.labelValueList.orEmpty().isNullOrEmpty()) listener?.showCtaDataBottomSheet(cta.primary, cta.secondary?.label) else listener?.onCtaClicked(cta.primary)
    }

    /**
     * Installed on the header layout. Each tap forwards analysisData.cta from the data captured at
     * bind time, and nothing is forwarded when that CTA is null.
     */
    private class AnalysisCtaClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        override fun onDebouncedClick(v: View) {
            data.analysisData?.cta?.let { cta ->
                (view.listener?.onCtaClicked(cta))
            }
        }
    }

    /**
     * Forwards analysisData.cta when present, in the same way as AnalysisCtaClickListener.
     */
    private class AnalysisCtaRepeatClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        override fun onDebouncedClick(v: View) {
            data.analysisData?.cta?.let { cta ->
                (view.listener?.onCtaClicked(cta))
            }
        }
    }

    /**
     * Reads widgetData.portfolioValue.cta from the config only when tapped and forwards it when
     * present.
     */
    private class PortfolioValueCtaClickListener2(private val config: MiniAppPortfolioMastHeadWidgetConfig, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        override fun onDebouncedClick(v: View) {
            config.widgetData?.portfolioValue?.cta?.let { cta ->
                (view.listener?.onCtaClicked(cta))
            }
        }
    }

    /**
     * Forwards the portfolio value CTA in the same way as PortfolioValueCtaClickListener2.
     */
    private class PortfolioValueCtaRepeatClickListener(private val config: MiniAppPortfolioMastHeadWidgetConfig, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        override fun onDebouncedClick(v: View) {
            config.widgetData?.portfolioValue?.cta?.let { cta ->
                (view.listener?.onCtaClicked(cta))
            }
        }
    }

    /**
     * Forwards the portfolio value CTA in the same way as PortfolioValueCtaClickListener2.
     */
    private class PortfolioValueCtaRetryClickListener(private val config: MiniAppPortfolioMastHeadWidgetConfig, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        override fun onDebouncedClick(v: View) {
            config.widgetData?.portfolioValue?.cta?.let { cta ->
                (view.listener?.onCtaClicked(cta))
            }
        }
    }

    /**
     * Passes the start section's button1 to showBottomSheetCta, which either opens the sheet or
     * forwards the CTA.
     */
    private class SectionStartButtonClickListener(private val config: MiniAppPortfolioMastHeadWidgetConfig, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            view.showBottomSheetCta(config.widgetData?.portfolioValue?.sectionStart?.button1)
        }
    }

    /**
     * Same routing as the start section, using the middle section's button1.
     */
    private class SectionMiddleButtonClickListener(private val config: MiniAppPortfolioMastHeadWidgetConfig, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            view.showBottomSheetCta(config.widgetData?.portfolioValue?.sectionMiddle?.button1)
        }
    }

    /**
     * Same routing as the start section, using the end section's button1.
     */
    private class SectionEndButtonClickListener(private val config: MiniAppPortfolioMastHeadWidgetConfig, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            view.showBottomSheetCta(config.widgetData?.portfolioValue?.sectionEnd?.button1)
        }
    }

    private class HelpCtaClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Forwards helpCta.primary even when it is null, unlike the listeners that first check for
         * null.
         */
        override fun onDebouncedClick(v: View) { view.listener?.onCtaClicked(data.helpCta?.primary) }
    }

    private class ArrowRightCtaClickListener(private val data: StockAppMastHeadData?, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * The data may be null, and a missing arrow CTA is skipped without notifying the listener.
         */
        override fun onDebouncedClick(v: View) { data?.arrowRightCta?.primary?.let { primary -> view.listener?.onCtaClicked(primary) } }
    }

    private class BottomCtaClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Installed on the whole card, so a tap on an area without its own handler forwards the
         * bottom CTA's primary, when present.
         */
        override fun onDebouncedClick(v: View) { data.bottomCta?.cta?.primary?.let { primary -> view.listener?.onCtaClicked(primary) } }
    }

    private class BottomCtaSecondaryClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Forwards the bottom CTA's secondary even when it is null.
         */
        override fun onDebouncedClick(v: View) { view.listener?.onCtaClicked(data.bottomCta?.cta?.secondary) }
    }

    private class TopRightSectionClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Installed on the top-right image and animation, and on the zero-state thumbnail when one
         * is shown.
         */
        override fun onDebouncedClick(v: View) { data.topRightSection?.primary?.let { primary -> view.listener?.onCtaClicked(primary) } }
    }

    private class BottomZeroStateCtaClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * The primary CTA it forwards was tagged with screen_cta "to_miniapp_store" during the
         * zero-state bind.
         */
        override fun onDebouncedClick(v: View) { data.zeroStateData?.cta?.primary?.let { primary -> view.listener?.onCtaClicked(primary) } }
    }

    private class BottomSubCaptionCtaClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Forwards subCaptionCta.primary only when both the sub-caption CTA and its primary exist.
         */
        override fun onDebouncedClick(v: View) { data.bottomCta?.subCaptionCta?.let { cta -> cta.primary?.let { view.listener?.onCtaClicked(it) } } }
    }

    private class ZeroStateVideoCtaClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Forwards the zero-state video CTA's primary even when it is null.
         */
        override fun onDebouncedClick(v: View) { view.listener?.onCtaClicked(data.zeroStateData?.videoCta?.primary) }
    }

    private class HelpCtaRepeatClickListener(private val data: StockAppMastHeadData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Forwards helpCta.primary, null included, in the same way as HelpCtaClickListener.
         */
        override fun onDebouncedClick(v: View) { view.listener?.onCtaClicked(data.helpCta?.primary) }
    }

    private class CurrencySwitchBottomSheetCtaClickListener(private val data: UpdateCurrencySwitchData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Forwards returnBottomSheetCta from the captured update when present.
         */
        override fun onDebouncedClick(v: View) { data.returnBottomSheetCta?.let { cta -> view.listener?.onCtaClicked(cta) } }
    }

    private class CurrencySwitchReturnCtaClickListener(private val data: UpdateCurrencySwitchData, private val view: MiniAppPortfolioMastHeadWidgetView) : DebouncedClickListener(500)  {
        /**
         * Installed on the end value by applyCurrencySwitchUpdate only when the update has
         * returnBottomSheetCta, which this listener forwards.
         */
        override fun onDebouncedClick(v: View) { data.returnBottomSheetCta?.let { cta -> view.listener?.onCtaClicked(cta) } }
    }

}

/** Records in the CTA's click event props the screen its click comes from. */
private fun Cta.setScreenCta(screen: String) {
    // Adds the key "screen_cta" to the existing props, or to an empty map when they are null, and
    // replaces any earlier value. Example: props {a=b} tagged with "to_miniapp_store" become {a=b,
    // screen_cta=to_miniapp_store}.
    clickEventProps = clickEventProps.orEmpty() + ("screen_cta" to screen)
}
