/*
 * Renders one story page from a StoriesWidgetV2Config: init inflates the layout once, and render
 * binds the header, background images, a gradient overlay, tags, a stock header, content text, an
 * optional pnlModel card and the footer. CTAs go out through viewListener, and gestureData reads
 * gestures from whichever config is current. On detach the config moves into detachedConfig, and
 * on reattach it moves back, so gestureData returns null while the view is off the window. Most
 * WidgetCallbacks members are left empty; showToast and onErrorWithCta only forward to the
 * WidgetCallbackDefaults helpers.
 */
package app.story

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.actionmodel.CardsListWidgetConfig
import app.actions.applyCardStyle
import app.actions.applyMaterialCardStyle
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.StoryWidgetV2Binding
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import `in`.raltanex.R
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.Gestures
import com.raltanex.common.story.model.StoriesWidgetV2Config
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import java.util.Date

class StoryWidgetV2View(context: Context) : StoryFooterView(context, null, 0), WidgetCallbacks,
    WidgetRenderer<StoriesWidgetV2Config> {

    var binding: StoryWidgetV2Binding
    init {
        // The layout is inflated without attaching so it can be bound first and then added by
        // addView; its root must be a ConstraintLayout or the cast throws.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_story_widget_v2, this, false) as ConstraintLayout
        binding = StoryWidgetV2Binding.bind(view)
        addView(view)
        // This listener is set once here rather than in render, so it survives re-rendering with a
        // new config.
        binding.headerLogo2.setOnClickListener(StoriesWidgetV2CtaClickListener(this))
    }

    var widgetConfig: StoriesWidgetV2Config? = null
    /**
     * This holds the config only while the view is detached; onAttachedToWindow reads it and
     * clears it.
     */
    private var detachedConfig: StoriesWidgetV2Config? = null
    /**
     * When widgetData is null, nothing is bound and the views keep whatever an earlier render put
     * in them; only the toast and exit CTA in the else branch run.
     */
    override fun render(widgetConfig: StoriesWidgetV2Config) {
        this.widgetConfig = widgetConfig
        val data = widgetConfig.widgetData
        if (data != null) {
            binding.apply {
                // With no value the guideline sits at 0.4, that is 40% of the parent's height.
                guide.setGuidelinePercent(data.imageHeightPercentage ?: 0.4f)

                headerLogo1.bindImageUrlWithDefaults(data.storyHeader?.logo1)
                headerLogo2.bindImageUrlWithDefaults(data.storyHeader?.logo2)

                data.storyHeader?.title1.applyToTextView(headerText)

                WidgetCardData(radius = data.contentBackground?.cornerRadius)
                    .applyMaterialCardStyle(headerParent, null)
                // The top padding adds the corner radius to storyTopPadding before converting to
                // pixels. For example, with a radius of 8 and a storyTopPadding of 12, this gives
                // 20 dp.
                headerSubParent.setPadding(
                    headerSubParent.paddingLeft,
                    (storyTopPadding + (data.contentBackground?.cornerRadius ?: 0)).numberToDp(
                        headerSubParent.context
                    ).toInt(),
                    headerSubParent.paddingRight,
                    headerSubParent.paddingBottom
                )


                (headerParent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The negative top margin equal to the radius pulls the card up by that
                    // amount, and the padding above adds the same amount back. With a radius of 8,
                    // the card moves up 8 dp while its content still starts storyTopPadding below
                    // the unshifted edge.
                    setMargins(
                        leftMargin,
                        -(data.contentBackground?.cornerRadius?.numberToDp(context)?.toInt() ?: 0),
                        rightMargin,
                        bottomMargin
                    )
                    // Assigning layoutParams again requests a new layout; changing the margins on
                    // the existing params object alone would not.
                    headerParent.layoutParams = this
                }

                bgImage1.bindImageUrlWithDefaults(data.backgroundImage)
                bgImage.bindImageUrlWithDefaults(data.contentBackground?.image)

                // Each overlay color string is parsed with transparent as the fallback, so an
                // unparsable entry becomes transparent instead of being dropped. The gradient
                // keeps one stop per input entry.
                val colorList = mutableListOf<Int>()
                data.contentBackground?.overlayColors?.forEach {
                    val colorDefault =
                        ContextCompat.getColor(context, R.color.transparent)
                    val parsedColor = colorDefault.parseColorOrDefault(it)
                    colorList.add(parsedColor)
                }
                overlay.background = DrawableFactory.createGradient(
                    gradientColors = colorList.toIntArray(),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )

                data.tags.applyToTextView(tags)
                // viewCta is triggered on every render, so rendering the same config twice sends
                // it twice.
                data.viewCta?.let {
                    viewListener?.triggerCta(it)
                }

                stockIcon.bindImageUrlWithDefaults(data.stocksHeader?.logo1)
                data.stocksHeader?.index.applyToTextView(storyIndex)
                data.stocksHeader?.title1.applyToTextView(stockName)
                data.stocksHeader?.title2.applyToTextView(stockPrice)
                data.stocksHeader?.title3.applyToTextView(stockPriceChange)
                data.contentSection?.title1.applyToTextView(contentHeading)

                // There is a 16 dp gap above the content only when the heading is visible or a
                // pnlModel will show the stock card. Otherwise the gap is 0.
                content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // This reads contentHeading.isVisible, so it must run after contentHeading is
                    // bound above. For example, with a hidden heading and no pnlModel, the margin
                    // is 0 dp.
                    val topMargin =
                        if (contentHeading.isVisible || data.contentSection?.pnlModel != null) 16 else 0
                    setMargins(
                        leftMargin,
                        topMargin.numberToDp(context).toInt(),
                        rightMargin,
                        bottomMargin
                    )
                }

                data.contentSection?.subTitle1.applyToTextView(content)
                // A missing pnlModel hides the whole stock card. A pnlModel without a footer still
                // shows the card but hides group1.
                data.contentSection?.pnlModel?.let {
                    it.cardConfig?.applyCardStyle(stockDetail.root, null)
                    it.title1.applyToTextView(stockDetail.title1)
                    it.title2.applyToTextView(stockDetail.title2)
                    it.subTitle1.applyToTextView(
                        stockDetail.subtitle1
                    )
                    it.subTitle2.applyToTextView(stockDetail.subtitle2)
                    // The grey resource color is the default handed to parseColorOrDefault for the
                    // separator color.
                    stockDetail.dividerHorizontal.setBackgroundColor(
                        (ContextCompat.getColor(
                            context,
                            R.color.indcolors_grey_bg
                        )).parseColorOrDefault(it.separatorColor)
                    )
                    it.footer?.let { footer ->
                        stockDetail.dividerVertical.setBackgroundColor(
                            (ContextCompat.getColor(
                                context,
                                R.color.indcolors_grey_bg
                            )).parseColorOrDefault(footer.separatorColor)
                        )
                        footer.title1.applyToTextView(stockDetail.title3)
                        footer.title2.applyToTextView(stockDetail.title4)
                        footer.subTitle1.applyToTextView(stockDetail.subtitle3)
                        footer.subTitle2.applyToTextView(stockDetail.subtitle4)
                        ViewUtils.show(stockDetail.group1)
                    } ?: ViewUtils.hide(stockDetail.group1)

                    ViewUtils.show(stockDetail.rootLayout)
                } ?: ViewUtils.hide(stockDetail.rootLayout)

                data.footer?.let {
                    bindFooter(it, footerSection)
                }
                // The skip view is made clickable, focusable and long-clickable before its touches
                // go to a new StoryTouchListener built around this view on each render.
                skip.isClickable = true
                skip.isFocusable = true
                skip.isLongClickable = true
                skip.setOnTouchListener(StoryTouchListener(this@StoryWidgetV2View))
            }
        } else {
            // For missing data the user sees a short toast, and an exit CTA carrying a fixed event
            // name goes to viewListener if one is set.
            Toast.makeText(context, "This story Doesn't exist anymore", Toast.LENGTH_SHORT).show()
            viewListener?.triggerCta(
                Cta(
                    type = "exit",
                    eventName = "Story_v2_invalid_be_data"
                )
            )
        }
    }

    /**
     * This is null before the first render and while the view is detached, because
     * onDetachedFromWindow clears widgetConfig.
     */
    override val gestureData: Gestures? get() {
        return this.widgetConfig?.widgetData?.gestures
    }

    override fun shareContent(data: ShareAppContentData?) {
        // NOTE:- Not In use
    }

    override fun showToast(message: String?) {
        // No toast is shown here; the message is passed to validateUrlSource together with a fixed
        // tag string.
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
    }

    override fun clearWidgets() {
        // Nothing to do here
    }

    override fun onCountUpdated(count: Int?) {

    }

    override fun updateWidgetDates(
        config: WidgetConfig,
        startDate: Date?,
        endDate: Date?,
        selectedDate: Date?
    ) {

    }

    override fun onErrorWithCta(
        errorMsg: String?,
        errorCta: Cta?
    ) {
        // The error message and CTA are only forwarded to validateCtaPath with the tag "file".
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(errorCta, errorMsg, "file")
    }

    override fun openCta(cta: Cta?) {

    }

    override fun openCtaWithParams(
        cta: Cta?,
        params: Map<String, Any?>?,
        fromNBA: Boolean
    ) {

    }

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        isPolled: Boolean,
        urlParams: Map<String, Any?>?,
        alternateCta: Cta?
    ) {

    }

    override fun toggleCta(
        pollingResponse: Cta,
        isOpen: Boolean
    ) {

    }

    override fun onCtaClicked(
        cta: Cta?,
        isEnabled: Boolean
    ) {

    }

    override fun onNavigate(config: CardsListWidgetConfig?) {
        // do nothing
    }

    override fun onCtaHighlighted(cta: Cta?) {
        // do nothing
    }

    override fun sendRequest(request: Request) {

    }

    override fun showMessage(
        title: String?,
        message: String?,
        actionCta: Cta?
    ) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun updateWidgetParams(
        config: WidgetConfig?,
        params: Map<String, String>?
    ) {

    }

    override fun setRefreshing(isRefreshing: Boolean) {

    }

    override fun navigateBack() {

    }

    override fun onCtaDismissed(cta: Cta?) {

    }

    override fun showNotificationBanner(bannerData: CustomNotificationBannerData?) {

    }

    override fun onCtaReplaced(
        buttonData: Cta,
        ctaWithoutFallback: Cta?
    ) {
        // Not in use
    }

    override fun scrollToPosition(position: Int) {
        // Not in use
    }

    override fun openStory(data: StoryAction?) {

    }

    override fun onCtaFallback(
        fallbackCta: Cta?,
        errorMessage: String?,
        errorCta: Cta?
    ) {

    }

    override fun onCtaLongPressed(cta: Cta?) {
        // Not in use
    }

    override fun onPortfolioOptionSelected(toggleOption: PortfolioToggleResponse.Option?) {

    }

    override fun onCtaSuccess(cta: Cta?) {

    }

    override fun onCtaFailed(cta: Cta?) {

    }

    override fun onCtaLoaded(cta: Cta?) {

    }

    override fun onCtaCancelled(cta: Cta?) {

    }

    override fun onWidgetUpdated(
        config: WidgetConfig?,
        collapsingWidgetViewData: ProfileCollapsingWidgetConfig?
    ) {

    }

    override fun onPageAction(action: SelfieWidgetConfig) {
        // Not In Use
    }

    /**
     * This overload with nullable arguments does nothing. The Int-only setPadding used on
     * headerSubParent in render is a different method.
     */
    override fun setPadding(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?
    ) {
    }

    override fun saveUserCache(cacheList: List<UserCacheData>?) {

    }

    override fun showCtaDetails(ctaDetails: CtaDetails?) {

    }

    /**
     * No video playback helper is provided, so callers get null.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        //Do we need to add this, if yes then we need to add support for that?
        return null
    }

    override fun showValidationErrors(errors: List<WidgetValidationData>?) {}

    /**
     * This exposes the same viewListener that render uses for triggering CTAs.
     */
    override val widgetViewListener: WidgetCallbacks? get() = this.viewListener

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A config rendered while the view was detached takes priority over the saved one;
        // detachedConfig is cleared in both cases.
        if (widgetConfig == null) {
            widgetConfig = detachedConfig
        }
        detachedConfig = null
    }

    override fun onDetachedFromWindow() {
        // The config is saved before widgetConfig is nulled, so a later reattach can restore it.
        detachedConfig = widgetConfig
        this.widgetConfig = null
        super.onDetachedFromWindow()
    }

    override fun renderWithPayload(widgetConfig: StoriesWidgetV2Config, payload: Any) {
        // Only the payload is rendered, and only when it is itself a StoriesWidgetV2Config. The
        // widgetConfig argument is ignored, and any other payload type returns without changes.
        val storyConfig = payload as? StoriesWidgetV2Config ?: return
        render(storyConfig)
    }
}
