/*
 * Shows a story-preview widget: a title, an optional CTA button and a horizontal list of story
 * categories, all filled in from a DradeLixWidgetConfig by render. Each render applies the
 * configured padding, binds or hides the CTA, flags the first category to start its preview, and
 * builds a new layout manager, delegate and DelegatingAdapter. Set lifecycle and viewListener
 * before render, because their current values are passed into the delegate then, and reassigning
 * them later does not reach it. Most WidgetCallbacks overrides here do nothing; showToast and
 * onErrorWithCta pass on to the interface defaults.
 */
package com.raltanex.common.story.preview

import app.pagemodel.ProfileCollapsingWidgetConfig
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.actionmodel.CardsListWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.StoryCategories
import com.raltanex.common.model.DradeLixWidgetConfig
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.bindCtaCard
import app.ui.binding.LottieListBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.cards.attachSwipeListener
import app.dradelix.CategorySelectionHandler
import app.common.format.DensityScaledSmoothScroller
import app.common.format.numberToDp
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.widget2.SelfieWidgetConfig
import java.util.Date

class DradeLixView(
    context: Context
) : FrameLayout(context), WidgetCallbacks, WidgetRenderer<DradeLixWidgetConfig> {

    /**
     * Gets CTA taps from the button through openCtaWithParams, and is handed to the list delegate
     * when render runs.
     */
    var viewListener: WidgetCallbacks? = null
    var lifecycle: Lifecycle? = null
    /**
     * Replaced by a new instance on every render call.
     */
    internal var adapter: DelegatingAdapter? = null

    /**
     * Holds a new list made by toMutableList, but its elements are the config's own category
     * objects, so the startPreview change in render also shows in the config.
     */
    var categories: List<StoryCategories>? = null

    private val binding: LottieListBinding by lazy { LottieListBinding.inflate(LayoutInflater.from(context)) }

    init {
        // Accessing the lazy binding here inflates the layout at once and adds its root as this
        // FrameLayout's child.
        addView(binding.root)
    }

    /** Smoothly scrolls the previews list to the category at [position]. */
    fun onCategorySelected(position: Int) {
        binding.rvPreviews.apply {
            // The scroller's target is set inside apply before it starts. If render has not run
            // yet, layoutManager is null and nothing scrolls.
            layoutManager?.startSmoothScroll(DensityScaledSmoothScroller(1, context, true).apply { targetPosition = position })
        }
    }

    override fun render(widgetConfig: DradeLixWidgetConfig) {
        // Each missing side falls back to 0, and the others pass through numberToDp and are cut to
        // Int by toInt. Left and right inset the title start, the button end and the list's sides,
        // while top and bottom pad the root.
        widgetConfig.widgetPaddingData?.let {
            val top = it.top?.numberToDp(context)?.toInt() ?: 0
            val bottom = it.bottom?.numberToDp(context)?.toInt() ?: 0
            val start = it.left?.numberToDp(context)?.toInt() ?: 0
            val end = it.right?.numberToDp(context)?.toInt() ?: 0
            // Only the start edge changes here; the title keeps its other existing padding.
            binding.tvTitle.setPadding(start, binding.tvTitle.paddingTop, binding.tvTitle.paddingRight, binding.tvTitle.paddingBottom)
            binding.button1.setPadding(binding.button1.paddingLeft, binding.button1.paddingTop, end, binding.button1.paddingBottom)
            binding.rvPreviews.setPadding(start, binding.rvPreviews.paddingTop, end, binding.rvPreviews.paddingBottom)
            binding.root.setPadding(binding.root.paddingLeft, top, binding.root.paddingRight, bottom)
        }
        widgetConfig.widgetData?.title.applyToTextView(binding.tvTitle)

        // With no CTA in the config, the elvis branch hides button1.
        widgetConfig.widgetData?.cta?.let { cta ->
            binding.button1.show()
            binding.button1.apply {
                cta.primary?.let {
                    // Inside apply this is button1's own four-Int setPadding, not this view's
                    // nullable override. A CTA with neither background nor border colour gets only
                    // the configured end inset. Otherwise it gets 12 units through numberToDp on both
                    // sides, with the end inset added on the right.
                    val endInset = widgetConfig.widgetPaddingData?.right?.numberToDp(context)?.toInt() ?: 0
                    if (it.bgColor.isNullOrEmpty() && it.borderColor.isNullOrEmpty()) setPadding(0, 0, endInset, 0)
                    else setPadding(12f.numberToDp(context).toInt(), 0, 12f.numberToDp(context).toInt() + endInset, 0)
                }
            }
            // Taps on the bound CTA go to viewListener with the tapped CTA. The 1500L is passed
            // through as given.
            binding.button1.bindCtaCard(
                cta.primary,
                binding.button1Text,
                binding.lottieFirst,
                binding.lottieSecond,
                { ctaPath ->
                    viewListener?.openCtaWithParams(ctaPath)
                },
                1500L
            )
        } ?: binding.button1.hide()

        // A null widgetData or null category list leaves categories null, and the list is then
        // submitted as null.
        categories = widgetConfig.widgetData?.categories?.toMutableList()

        // Only the first category is flagged. An empty or null list skips this step.
        categories?.firstOrNull()?.startPreview = true

        val cardSize = widgetConfig.widgetData?.cardSize
        val rvPreviews = binding.rvPreviews
        // A new horizontal, non-reversed manager on each render also drops any scroll position
        // from before.
        rvPreviews.layoutManager = LinearLayoutManager(rvPreviews.context, LinearLayoutManager.HORIZONTAL, false)
        // Only one delegate is registered, keyed by its own viewType.
        val delegates = LinkedHashMap<Int, ViewTypeDelegate<*, *>>()
        val delegate = DradeLixViewHolder.DradeLixAdapter(
            lifecycle,
            viewListener,
            CategorySelectionHandler(this),
            cardSize
        )
        delegates[delegate.viewType] = delegate
        rvPreviews.attachSwipeListener()
        // With no item animator, item updates appear without change animations.
        rvPreviews.itemAnimator = null
        adapter = DelegatingAdapter(delegates)
        rvPreviews.adapter = adapter
        adapter?.submitItems(categories, null)
    }

    override fun onWidgetUpdated(widgetConfig: WidgetConfig?, startData: ProfileCollapsingWidgetConfig?) {

    }

    /**
     * Inside render, button1's four-Int setPadding is a different overload from this nullable one,
     * which does nothing when the host calls it.
     */
    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {

    }

    override fun showCtaDetails(ctaDetails: CtaDetails?) {

    }

    override fun sendRequest(request: Request) {

    }

    override fun hideProgress() {

    }

    override fun triggerCta(
        ctaPath: Cta?,
        textToBeCopied: String,
        refresh: Boolean,
        queryParams: Map<String, Any?>?,
        requestCta: Cta?
    ) {

    }

    override fun showMessage(titleText: String?, message: String?, cta: Cta?) {

    }

    override fun onCtaFallback(cta: Cta?, message: String?, secondaryCta: Cta?) {

    }

    override fun openStory(storyAction: StoryAction?) {

    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {

    }

    override fun shareContent(data: ShareAppContentData?) {

    }

    override fun saveUserCache(shareData: List<UserCacheData>?) {

    }

    override fun scrollToPosition(position: Int) {

    }

    override fun clearWidgets() {

    }

    override fun openCta(cta: Cta?) {

    }

    override fun onPageAction(config: SelfieWidgetConfig) {

    }

    override fun onCountUpdated(count: Int?) {

    }

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {

    }

    override fun onCtaSuccess(cta: Cta?) {

    }

    override fun updateWidgetParams(config: WidgetConfig?, params: Map<String, String>?) {

    }

    override fun onCtaFailed(cta: Cta?) {

    }

    override fun onCtaLongPressed(cta: Cta?) {

    }

    override fun onCtaHighlighted(cta: Cta?) {

    }

    override fun setRefreshing(loading: Boolean) {

    }

    override fun showValidationErrors(validationErrors: List<WidgetValidationData>?) {

    }

    override fun onNavigate(cardsListWidgetConfig: CardsListWidgetConfig?) {

    }

    override fun dismissLoader() {

    }

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {

    }

    override fun updateWidgetDates(
        config: WidgetConfig,
        startDate: Date?,
        endDate: Date?,
        expiryDate: Date?
    ) {

    }

    override fun toggleCta(currentCta: Cta, isEnable: Boolean) {

    }

    override fun showToast(message: String?) {
        // Leaves showToast to the WidgetCallbacks default.
        super.showToast(message)
    }

    override fun onCtaDismissed(cta: Cta?) {

    }

    override fun onErrorWithCta(error: String?, cta: Cta?) {
        // Leaves error handling to the WidgetCallbacks default.
        super.onErrorWithCta(error, cta)
    }

    override fun openCtaWithParams(cta: Cta?, queryParams: Map<String, Any?>?, refresh: Boolean) {

    }

    override fun renderWithPayload(widgetConfig: DradeLixWidgetConfig, payload: Any) {
        // The payload is rendered in place of widgetConfig, and only when it is itself a
        // DradeLixWidgetConfig. Any other payload type leaves the view unchanged.
        if (payload is DradeLixWidgetConfig) {
            render(payload)
        }
    }

    override fun navigateBack() {

    }

    override fun onCtaClicked(pollingResponse: Cta?, refresh: Boolean) {
        // Returns early on a null CTA; nothing follows the guard.
        pollingResponse ?: return

    }

    override fun onCtaCancelled(cta: Cta?) {

    }

    override fun onCtaLoaded(cta: Cta?) {

    }

}
