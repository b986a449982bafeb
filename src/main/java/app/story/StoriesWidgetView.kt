/*
 * Renders a single story page from a StoriesWidgetConfig into an inflated StoriesWidgetBinding.
 * render fills the company header, title, subtitle, close button, tags, skip area, action buttons
 * and footer from widgetData. When widgetData is null, it shows a toast and fires an exit Cta
 * instead. The view also implements WidgetCallbacks, so it can act as the listener for its own tag
 * list and click handlers. The config kept by render backs gestureData. Detaching parks that
 * config in detachedConfig and attaching restores it.
 */
package app.story

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast

import app.click2.ViewTouchHandler
import app.common.view.ViewUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.data.ActionData
import app.events.WidgetEvent
import app.family.FooterActionClickListener
import app.family.MemberActionClickListener
import app.screen.ScreenConfig
import app.ui.animateSlide
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.StoriesWidgetBinding
import app.ui.binding.StoryActionBinding
import app.ui.fadeInText
import app.ui.orFalse
import app.ui.orZeroFloat
import app.ui.orZeroLong
import app.video.VideoPlaybackHelper

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.AnimationType
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.Gestures
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

import java.util.Date

class StoriesWidgetView(context: Context) : StoryFooterView(context, null, 0), WidgetCallbacks,
    WidgetRenderer<StoriesWidgetConfig> {

    /**
     * Last config passed to render and read by gestureData; null before the first render and while
     * the view is detached.
     */
    private var widgetConfig: StoriesWidgetConfig? = null
    /**
     * Holds the config only between onDetachedFromWindow and the next onAttachedToWindow.
     */
    private var detachedConfig: StoriesWidgetConfig? = null
    var binding : StoriesWidgetBinding

    init {
        // Inflated with attachToParent false and then added explicitly, so the binding root
        // becomes this view's only child added here.
        val view = StoriesWidgetBinding.inflate(LayoutInflater.from(context), this, false)
        binding = view
        addView(view.root)
    }

    /**
     * Returns viewListener, which is also the target of the viewCta and exit Cta fired in render.
     */
    override val widgetViewListener: WidgetCallbacks? get() = viewListener

    override fun render(widgetConfig: StoriesWidgetConfig) {
        // Stored before any binding, so gestureData reflects this config even when widgetData
        // turns out to be null.
        this.widgetConfig = widgetConfig
        val widgetData = widgetConfig.widgetData
        if (widgetData != null) {
            binding.layoutCompanyHeader.ivCompanyLogo.bindImageUrlWithDefaults(widgetData.stocksHeader?.icon)
            widgetData.stocksHeader?.title1.applyToTextView(binding.layoutCompanyHeader.tvCompanyTitle)
            widgetData.stocksHeader?.title2.applyToTextView(binding.layoutCompanyHeader.tvCompanyStockDetails)

            widgetData.stocksHeader?.companyCta?.let {
                binding.layoutCompanyHeader.root.setOnClickListener(
                    MemberActionClickListener(4, this, it)
                )
            }
            // Opacity is applied to the viewAlpha overlay only when present; otherwise the overlay
            // keeps its current alpha.
            widgetData.config?.cardOpacity?.let { binding.viewAlpha.alpha = it.toFloat() }
            // A null animation type falls back to BOTTOM_TO_TOP, and a null offset or duration
            // becomes zero through the orZero helpers.
            widgetData.stocksHeader?.apply {
                this.animation?.let {
                    binding.layoutCompanyHeader.root.animateSlide(
                        it.offset.orZeroFloat(),
                        it.type ?: AnimationType.BOTTOM_TO_TOP,
                        it.duration.orZeroLong()
                    )
                }
            }
            // Fired on every render, including re-renders triggered through renderWithPayload.
            widgetData.viewCta?.let { viewListener?.triggerCta(it) }
            // The let block returns Unit, so the elvis branch runs only when the subtitle or its
            // animation is null, and then the text is set without animation. FADE_IN lets
            // fadeInText set the text itself. Any other type sets the text first and then slides
            // it; for example, a null type with null offset and duration slides BOTTOM_TO_TOP with
            // offset 0 and duration 0.
            widgetData.subtitle?.animation?.let {
                if (it.type == AnimationType.FADE_IN) {
                    binding.tvStoryDescription.fadeInText(widgetConfig.widgetData?.subtitle)
                } else {
                    widgetConfig.widgetData?.subtitle.applyToTextView(binding.tvStoryDescription)
                    binding.tvStoryDescription.animateSlide(
                        it.offset.orZeroFloat(),
                        it.type ?: AnimationType.BOTTOM_TO_TOP,
                        it.duration.orZeroLong()
                    )
                }
            }?: widgetData.subtitle.applyToTextView(binding.tvStoryDescription)

            // Same three-way choice as the subtitle: fade-in, set-then-slide, or plain text when
            // there is no animation.
            widgetData.title?.animation?.let {
                if (it.type == AnimationType.FADE_IN) {
                    binding.tvStoryTitle.fadeInText(widgetConfig.widgetData?.title)
                } else {
                    widgetConfig.widgetData?.title.applyToTextView(binding.tvStoryTitle)
                    binding.tvStoryTitle.animateSlide(
                        it.offset.orZeroFloat(),
                        it.type ?: AnimationType.BOTTOM_TO_TOP,
                        it.duration.orZeroLong()
                    )
                }
            }?: widgetData.title.applyToTextView(binding.tvStoryTitle)

            binding.ivClose.bindImageUrlWithDefaults(widgetData.close?.imgUrl)
            // The close listener receives the whole widgetConfig, not only widgetData.close.
            binding.ivClose.setOnClickListener(
                FooterActionClickListener(4, this, widgetConfig)
            )
            // The tag list uses this view as its listener and is shown only when tags are present;
            // null tags hide it.
            widgetData.tags?.let {
                binding.tagList.viewListener = this
                ViewUtils.submitList(
                    binding.tagList.adapter,
                    it.list, null
                )
                ViewUtils.show(binding.tagList)
            } ?: ViewUtils.hide(binding.tagList)
            // The skip view is made clickable, focusable and long-clickable so that the
            // ViewTouchHandler attached below receives its touches.
            with(binding.skip) {
                isClickable = true
                isFocusable = true
                isLongClickable = true
                setOnTouchListener(ViewTouchHandler(this@StoriesWidgetView, 1))
            }
            // Cleared first so repeated renders of a recycled view do not stack duplicate action
            // buttons.
            binding.footerSection.actionItems.removeAllViews()
            widgetData.actions?.let { actions ->
                actions.forEachIndexed { index, cta ->
                    StoryActionBinding.inflate(LayoutInflater.from(context)).apply {
                        val animatable = cta.animatable
                        // The icon comes from cta.imgUrl when there is no animatable. Otherwise it
                        // is selectedIcon when isSelected is true, and unselectedIcon when
                        // isSelected is false or null.
                        val img: ImageUrl? = if (animatable == null) {
                            cta.imgUrl
                        } else if (animatable.isSelected.orFalse()) {
                            animatable.selectedIcon
                        } else {
                            animatable.unselectedIcon
                        }

                        ivUserAction.bindImageUrlWithDefaults(img)
                        cta.title.applyToTextView(tvAction)

                        // The listener gets the full action list, this button's binding, this view
                        // and the index, so it can identify which button in the list was tapped.
                        ivUserAction.setOnClickListener(
                            StoryLikeClickListener(
                                cta,
                                actions,
                                this,
                                this@StoriesWidgetView,
                                index
                            )
                        )
                        binding.footerSection.actionItems.addView(root)
                        // show is called once per action, so when actions is null or empty the
                        // container keeps whatever visibility it already had.
                        ViewUtils.show(binding.footerSection.actionItems)
                    }
                }
            }
            // The footer is bound through the inherited bindFooter only when present; otherwise
            // earlier footer content is not touched here.
            widgetData.footer?.let { footer ->
                bindFooter(footer, binding.footerSection)
            }
        } else {
            // Runs only when widgetData is null. The user sees a short toast, and the listener
            // receives an exit Cta carrying the invalid-data event name.
            fun showMissingException() {
                Toast.makeText(context, "This story Doesn't exist anymore",Toast.LENGTH_SHORT).show()
                viewListener?.triggerCta(
                    Cta(
                        type = "exit",
                        eventName = "Story_v1_invalid_be_data",
                    )
                )
            }
            showMissingException()
        }
    }

    /**
     * Null before the first render and while the view is detached, because it reads widgetConfig
     * directly.
     */
    override val gestureData: Gestures? get() {
        return widgetConfig?.widgetData?.gestures
    }

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        return null
    }

    /**
     * Clearing widgetConfig makes gestureData return null while the view is off-window, while
     * detachedConfig keeps the value for reattachment.
     */
    override fun onDetachedFromWindow() {
        detachedConfig = widgetConfig
        widgetConfig = null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the parked config only if no new config was rendered while detached;
        // detachedConfig is cleared in both cases.
        if (widgetConfig == null) widgetConfig = detachedConfig
        detachedConfig = null
    }

    /**
     * The widgetConfig argument is ignored. The view re-renders from the payload only when the
     * payload is a StoriesWidgetConfig, and any other payload does nothing.
     */
    override fun renderWithPayload(widgetConfig: StoriesWidgetConfig, payload: Any) {
        if (payload is StoriesWidgetConfig){
            render(payload)
        }
    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {
    }

    fun copyToClipboard(
        cta: Cta?,
        textToBeCopied: String,
        openAccountsListBottomsheet: Boolean,
        userSelectedFilterOptions: Map<String, Any>?,
        browserViewCta: Cta?,
    ) {
    }

    override fun clearWidgets() {
    }

    override fun openCta(cta: Cta?) {
    }

    override fun sendRequest(request: Request) {
    }

    fun updateCartItems(addedCartItems: List<UserCacheData>?) {
    }

    fun reloadPage() {
    }

    fun onPortfolioToggled(option: PortfolioToggleResponse.Option?) {
    }

    fun onInputSubmitted(cta: Cta?, inputString: String?, parentCta: Cta?) {
    }

    fun focusCta(cta: Cta?, shouldRequestFocus: Boolean) {
    }

    fun onCtaSelected(cta: Cta?) {
    }

    fun trackPlayback(
        config: WidgetConfig,
        startTime: Date?,
        playStartTime: Date?,
        stopTime: Date?,
    ) {
    }

    override fun onPollingResponse(pollingResponse: Cta, shouldRefresh: Boolean) {
    }

    override fun onCountUpdated(newCount: Int?) {
    }

    fun trackVideoEvent(videoWidgetConfig: WidgetConfig?, params: Map<String, String>?) {
    }

    fun handleCta(cta: Cta?) {
    }

    fun openCtaDetails(ctaDetails: CtaDetails?) {
    }

    fun setInputFocus(shouldRequestFocus: Boolean) {
    }

    fun openUrl(url: String?, cta: Cta?) {
        // Passes cta and url to the shared WidgetCallbackDefaults.validateCtaPath with "file" as
        // the third argument; no other work happens here.
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(
            cta,
            url,
            "file"
        )
    }

    fun logMessage(message: String?) {
        // Forwards the message together with a fixed source string to
        // WidgetCallbackDefaults.validateUrlSource.
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
    }

    fun onCtaUpdated(cta: Cta?) {
    }

    fun trackCta(cta: Cta?, stamp: Map<String, Any>?, isClickEvent: Boolean) {
    }

    override fun dismissLoader() {
    }

    fun trackViewCta(viewCta: Cta?) {
    }

    override fun refreshPage() {
    }

    override fun shareContent(data: ShareAppContentData?) {
    }

    override fun scrollToPosition(scrollPosition: Int) {
    }

    fun validateWidgets(validationData: List<WidgetValidationData>?) {
    }

    override fun onCtaReplaced(buttonData: Cta, updatedButtonData: Cta?) {
    }

    override fun onCtaHighlighted(buttonData: Cta?) {
    }

    override fun onCtaDismissed(buttonData: Cta?) {
    }

    fun applyScreenConfig(config: ScreenConfig) {
    }

    fun onTextAction(text: String?, value: String?, cta: Cta?) {
    }

    fun onWidgetEvent(widgetConfig: WidgetConfig?, event: WidgetEvent?) {
    }

    fun updateSpacing(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    }

    fun onCtaShown(cta: Cta?) {
    }

    fun onStoryAction(action: StoryAction?) {
    }

    fun handleActionData(data: ActionData?) {
    }
}
