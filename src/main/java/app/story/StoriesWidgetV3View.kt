/*
 * Inflates a story card layout, gathers its children into a binding, and fills them from a
 * StoriesWidgetV3Config given to render. render stores the config and binds the background,
 * header, content footer, description and optional stock block. It then fires any viewCta through
 * the inherited viewListener and hands touches on the skip view to StoryTouchListener. When the
 * config has no widgetData, it shows a toast and fires an exit Cta instead. The stored config
 * backs gestureData, and window attach and detach move it into and out of a side field.
 */
package app.story

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.actionmodel.CardsListWidgetConfig
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.view.ViewUtils
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.StoriesWidgetV3Binding
import app.ui.binding.StoryFooterBinding
import app.video.VideoPlaybackHelper
import app.viewutil.ViewFinder
import app.widget2.SelfieWidgetConfig
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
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
import com.raltanex.common.story.model.StoriesWidgetV3Config
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import java.util.Date
import app.config.WidgetConfig
import app.config.WidgetRenderer

class StoriesWidgetV3View(
    context: Context,
) : StoryFooterView(context, null, 0), WidgetCallbacks, WidgetRenderer<StoriesWidgetV3Config> {

    /**
     * Assigned once in init; render reads its views, so construction must finish before render is
     * called.
     */
    var binding: StoriesWidgetV3Binding
    /**
     * Last config passed to render; null before the first render and while the view is detached,
     * so anything read from it is null then.
     */
    var widgetConfig: StoriesWidgetV3Config? = null
    /**
     * Holds the rendered config from onDetachedFromWindow until the next onAttachedToWindow.
     */
    private var detachedConfig: StoriesWidgetV3Config? = null

    init {
        // attachToRoot is false, so the inflated root is added explicitly with addView only after
        // every required child has been found.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_story_widget_v3, this, false)

        // Looks up a required child of the inflated layout, failing with its resource name when it is missing.
        fun requireChild(id: Int): View =
            ViewFinder.findChildView(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the missing id, and each cast throws
        // ClassCastException if the layout holds another view type. Ids looked up without keeping
        // the result still make construction fail when absent.
        val bgImage = requireChild(R.id.bgImage) as LottieAnimationView
        val bgImageParent = requireChild(R.id.bgImageParent) as MaterialCardView
        requireChild(R.id.bottomGuideView)
        val bottomLogo1 = requireChild(R.id.bottomLogo1) as AppCompatImageView
        val bottomLogo2 = requireChild(R.id.bottomLogo2) as LottieAnimationView
        val bottomText = requireChild(R.id.bottomText) as AppCompatTextView
        requireChild(R.id.bottomViewBarrier)
        val footerSection = StoryFooterBinding.bind(requireChild(R.id.footerSection))
        val headerLogo1 = requireChild(R.id.headerLogo1) as AppCompatImageView
        val headerLogo2 = requireChild(R.id.headerLogo2) as LottieAnimationView
        val headerText = requireChild(R.id.headerText) as AppCompatTextView
        val root = view as ConstraintLayout
        val skip = requireChild(R.id.skip)
        requireChild(R.id.stockDetailBarrier)
        val stockIndexEnd = requireChild(R.id.stockIndexEnd) as AppCompatTextView
        val stockIndexStart = requireChild(R.id.stockIndexStart) as AppCompatTextView
        val stockLogo = requireChild(R.id.stockLogo) as LottieAnimationView
        val stockParent = requireChild(R.id.stockParent) as ConstraintLayout
        val title1 = requireChild(R.id.title1) as AppCompatTextView
        val title2 = requireChild(R.id.title2) as AppCompatTextView
        val title3 = requireChild(R.id.title3) as AppCompatTextView
        val title4 = requireChild(R.id.title4) as AppCompatTextView
        requireChild(R.id.topGuideView)
        val tvContent = requireChild(R.id.tvContent) as AppCompatTextView

        // Arguments are positional and must stay in the order of the binding's constructor
        // parameters.
        binding = StoriesWidgetV3Binding(
            root, bgImage, bgImageParent, bottomLogo1, bottomLogo2,
            bottomText, footerSection, headerLogo1, headerLogo2, headerText, skip,
            stockIndexEnd, stockIndexStart, stockLogo, stockParent, title1,
            title2, title3, title4, tvContent
        )
        addView(root)
        // The click handler gets this view; what a tap on headerLogo2 does is decided inside
        // StoriesWidgetV3CtaClickListener.
        binding.headerLogo2.setOnClickListener(StoriesWidgetV3CtaClickListener(this))
    }

    /**
     * Every call rebinds the views from scratch. The footer and the stock block change only
     * through their own branches, so a footer bound earlier stays as it was when the new config
     * has none.
     */
    override fun render(widgetConfig: StoriesWidgetV3Config) {
        this.widgetConfig = widgetConfig
        widgetConfig.widgetData?.let { data ->
            data.footer?.let {
                bindFooter(it, binding.footerSection)
            }
            // The copy drops the margin so the card styler cannot set margins; the layout margins
            // are set only by the block below.
            data.backgroundImageDate?.cardConfig?.let {
                WidgetCardStyler.applyMaterialCardStyle(it.copy(margin = null) ?: return@let, binding.bgImageParent, null)
            }
            // Left and right margins are kept as they are; only the top and bottom margins are
            // recomputed on each render.
            binding.bgImageParent.layoutParams = (binding.bgImageParent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The radius is converted first and then negated. For example, a radius of 12
                // gives minus numberToDp(12) as an Int, pulling the card up by its corner radius;
                // no card config or no radius gives 0.
                val topMargin = -(data.backgroundImageDate?.cardConfig?.radius?.let { numberToDp(it, context).toInt() } ?: 0)
                // Here the value is negated before conversion. A crossSellCta with radius 16 gives
                // numberToDp(-16), one without a radius gives numberToDp(-20), and no crossSellCta
                // gives a positive numberToDp(8).
                val bottomMargin =
                    numberToDp(data.footer?.crossSellCta?.let { -(it.cardConfig?.radius ?: 20) } ?: 8, context).toInt()
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }
            binding.bgImage.bindImageUrlWithDefaults(data.backgroundImageDate?.image)

            binding.headerLogo1.bindImageUrlWithDefaults(data.storyHeader?.logo1)
            binding.headerLogo2.bindImageUrlWithDefaults(data.storyHeader?.logo2)
            data.storyHeader?.title1.applyToTextView(binding.headerText)

            binding.bottomLogo1.bindImageUrlWithDefaults(data.contentFooter?.logo1)
            binding.bottomLogo2.bindImageUrlWithDefaults(data.contentFooter?.logo2)
            data.contentFooter?.title1.applyToTextView(binding.bottomText)

            data.description.applyToTextView(binding.tvContent)

            // When stockDetails is present, the block is shown and styled before its logo and
            // texts are filled. When stockDetails is null, the block is hidden.
            data.stockDetails?.let { stockDetails ->
                ViewUtils.show(binding.stockParent)
                stockDetails.cardConfig?.let {
                    WidgetCardStyler.applyCardStyle(it, binding.stockParent, null)
                }
                binding.stockLogo.bindImageUrlWithDefaults(stockDetails.logo1)
                stockDetails.title1.applyToTextView(binding.title1)
                stockDetails.title2.applyToTextView(binding.title2)
                stockDetails.title3.applyToTextView(binding.title3)
                stockDetails.title4.applyToTextView(binding.title4)
                stockDetails.indexStart.applyToTextView(binding.stockIndexStart)
                stockDetails.indexEnd.applyToTextView(binding.stockIndexEnd)
            } ?: ViewUtils.hide(binding.stockParent)

            // Fires on every render whose data carries a viewCta, and only when viewListener is
            // set.
            data.viewCta?.let {
                viewListener?.triggerCta(it)
            }

            // The skip view is made clickable, focusable and long-clickable so that it receives
            // the full touch stream; the gestures themselves are handled by StoryTouchListener.
            binding.skip.isClickable = true
            binding.skip.isFocusable = true
            binding.skip.isLongClickable = true
            binding.skip.setOnTouchListener(StoryTouchListener(this))
        } ?: run {
            Toast.makeText(context, "This story Doesn't exist anymore", Toast.LENGTH_SHORT).show()
            viewListener?.triggerCta(Cta(eventName = "Story_v3_invalid_be_data", type = "exit"))
        }
    }

    /**
     * Read from widgetConfig on each access, so it is null before render, while detached, and when
     * the config lacks widgetData or gestures.
     */
    override val gestureData: Gestures? get() {
        return widgetConfig?.widgetData?.gestures
    }

    /**
     * This widget supplies no playback helper, so callers get null.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        return null
    }

    /**
     * Passes on the inherited viewListener so that collaborators reach the same callbacks render
     * uses.
     */
    override val widgetViewListener: WidgetCallbacks? get() {
        return viewListener
    }

    override fun showValidationErrors(validationData: List<WidgetValidationData>?) {
    }

    override fun onPortfolioOptionSelected(pageOptionsResponse: PortfolioToggleResponse.Option?) {
    }

    override fun updateWidgetDates(
        config: WidgetConfig,
        savingsGoalDate: Date?,
        calendarTransactionDate: Date?,
        startingPrimaryYield: Date?
    ) {
    }

    override fun saveUserCache(useNowCacheData: List<UserCacheData>?) {
    }

    override fun toggleCta(ctaModel: Cta, toAdd: Boolean) {
    }

    override fun updateWidgetParams(
        widgetConfig: WidgetConfig?,
        widgetParams: Map<String, String>?
    ) {
    }

    override fun onPollingResponse(pollingResponse: Cta, withoutMargins: Boolean) {
    }

    override fun sendRequest(request: Request) {
        // nothing to do
    }

    override fun openCtaWithParams(
        cta: Cta?,
        properties: Map<String, Any?>?,
        isCardClicked: Boolean
    ) {
    }

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        enabled: Boolean,
        properties: Map<String, Any?>?,
        parentCta: Cta?
    ) {
    }

    override fun shareContent(shareData: ShareAppContentData?) {
    }

    override fun showCtaDetails(cta: CtaDetails?) {
    }

    override fun showMessage(header: String?, msg: String?, cta: Cta?) {
    }

    override fun showNotificationBanner(notificationModel: CustomNotificationBannerData?) {
    }

    override fun openStory(storyAction: StoryAction?) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun setRefreshing(isRefreshing: Boolean) {
    }

    override fun navigateBack() {
    }

    override fun onCtaSuccess(cta: Cta?) {
    }

    override fun onCtaFailed(cta: Cta?) {
    }

    override fun onCtaHighlighted(cta: Cta?) {
    }

    override fun dismissLoader() {
    }

    override fun onCtaDismissed(cta: Cta?) {
    }

    override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {
    }

    override fun onCtaCancelled(cta: Cta?) {
    }

    override fun onCtaFallback(cta: Cta?, message: String?, fallbackCta: Cta?) {
    }

    override fun onCtaLoaded(cta: Cta?) {
    }

    override fun onCtaClicked(cta: Cta?, isStory: Boolean) {
    }

    override fun scrollToPosition(position: Int) {
    }

    override fun onCtaLongPressed(cta: Cta?) {
    }

    override fun setPadding(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    }

    override fun onCountUpdated(count: Int?) {
    }

    override fun onPageAction(action: SelfieWidgetConfig) {
    }

    override fun onWidgetUpdated(
        oldWidgetConfig: WidgetConfig?,
        pageModel: ProfileCollapsingWidgetConfig?
    ) {
    }

    override fun onNavigate(config: CardsListWidgetConfig?) {
    }

    /**
     * Re-renders only when the payload itself is a StoriesWidgetV3Config, and renders that
     * payload. The widgetConfig argument is not read, and any other payload leaves the views
     * unchanged.
     */
    override fun renderWithPayload(
        widgetConfig: StoriesWidgetV3Config,
        payload: Any
    ) {
        if (payload is StoriesWidgetV3Config) {
            render(payload as StoriesWidgetV3Config)
        }
    }

    /**
     * The stashed config comes back only when render did not set a new one while detached. The
     * stash is cleared in both cases so that a later attach cannot restore it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (widgetConfig == null) {
            widgetConfig = detachedConfig
        }
        detachedConfig = null
    }

    /**
     * The config is stashed before it is cleared, and both steps happen before super runs. While
     * off the window, gestureData reads null and the config waits in detachedConfig.
     */
    override fun onDetachedFromWindow() {
        detachedConfig = widgetConfig
        widgetConfig = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
