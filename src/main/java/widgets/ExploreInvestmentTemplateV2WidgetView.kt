/*
 * Shows a header title and a vertical list of check-box items, where one item of type "parent"
 * mirrors the state of the "children" items. render stores the config, sets up the RecyclerView
 * once, submits the items and brings their check state into line. Each item click comes back
 * through onWidgetStateChanged, which changes the same shared items in place, resubmits them and
 * calls viewListener.clearWidgets. Validity and the selected api values are written back into the
 * config's widgetProperties, and of the WidgetCallbacks methods only triggerCta passes anything
 * on.
 */
package widgets

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.CheckBoxSelectableItems
import app.action.CheckBoxSelectableWidgetConfig
import app.actionmodel.CardsListWidgetConfig
import app.common.view.gone
import app.common.view.submitItems
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.graph.CheckBoxSelectableViewHolder
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.RecyclerWithHeaderBinding
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import java.util.Date

class ExploreInvestmentTemplateV2WidgetView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context), WidgetRenderer<CheckBoxSelectableWidgetConfig>, WidgetCallbacks {

    var viewListener: WidgetCallbacks? = null
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null
    /**
     * Reading binding forces this lazy, which runs the CheckBoxSelectableBinder built with this
     * view's context to produce the RecyclerWithHeaderBinding.
     */
    private val bindingLazy = lazy(CheckBoxSelectableBinder(context))
    private val binding: RecyclerWithHeaderBinding by bindingLazy
    private var adapter: DelegatingAdapter? = null
    /**
     * Reading initRecycler, whose value is Unit, runs setupRecycler on the first read only, so
     * repeated render calls reuse one adapter and layout manager.
     */
    private val recyclerInitializer = lazy { setupRecycler() }
    private val initRecycler by recyclerInitializer
    /**
     * Set by render and read by the state methods; its items are mutated in place, so the caller's
     * config object sees every selection change.
     */
    private var widgetConfig: CheckBoxSelectableWidgetConfig? = null

    /**
     * The first read of binding inflates the layout here, during construction; bindingLazy must
     * stay declared above this block, since Kotlin runs property initializers and init blocks in
     * order and it would otherwise still be null.
     */
    init {
        addView(binding.root)
    }

    internal fun setupRecycler() {
        // Delegates are keyed by the model class they render; the single check-box delegate
        // reports item changes to onWidgetStateChanged.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val checkBoxDelegate = CheckBoxSelectableViewHolder.CheckBoxSelectableAdapterDelegate(this::onWidgetStateChanged)
        delegates[checkBoxDelegate.modelClass] = checkBoxDelegate
        adapter = DelegatingAdapter(delegates)

        binding.itemsRecycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true
            // Qualified because inside run a bare adapter means the RecyclerView's own property.
            adapter = this@ExploreInvestmentTemplateV2WidgetView.adapter
        }
    }

    internal fun onWidgetStateChanged(data: CheckBoxSelectableItems) {
        setValidatedState(data)
        adapter?.submitItems(widgetConfig?.widgetProperties?.items, null)
        viewListener?.clearWidgets()
    }

    // Keeps the parent and child check states in sync, then updates validity and the selected api values.
    private fun setValidatedState(data: CheckBoxSelectableItems) {
        // Example with parent P and children A and B: clicking P with selected true sets all three
        // true, so validated is true and apiValue holds every non-null apiValue, P's included. If
        // A is true and B false after a child click, P becomes null; all children false gives P
        // false, all true gives P true.
        val isParentClick = data.type == "parent"
        val isParentSelected = data.selected ?: false
        var isUnselectedAvailable = false
        var isSelectedAvailable = false
        var parentItem: CheckBoxSelectableItems? = null
        // Only non-parent items count toward the two flags, and a child whose selected is null
        // counts as neither; if several items have type parent, the last one is kept.
        widgetConfig?.widgetProperties?.items?.onEach {
            if (isParentClick) it.selected = isParentSelected
            if (it.selected == false && it.type != "parent") isUnselectedAvailable = true
            if (it.selected == true && it.type != "parent") isSelectedAvailable = true
            if (it.type == "parent") parentItem = it
        }
        if (data.type == "children") {
            when {
                !isSelectedAvailable -> {
                    parentItem?.selected = false
                }

                isUnselectedAvailable -> {
                    parentItem?.selected = null
                }

                else -> {
                    parentItem?.selected = true
                }
            }
        }
        // validated is true as soon as one child is selected, whatever the parent holds.
        widgetConfig?.widgetProperties?.validated = isSelectedAvailable
        widgetConfig?.widgetProperties?.apiValue = widgetConfig?.widgetProperties?.items?.filter { it.selected == true }?.map { it.apiValue }?.let { it.filterNotNull() }
    }

    override fun render(widgetConfig: CheckBoxSelectableWidgetConfig) {
        this.widgetConfig = widgetConfig
        initRecycler
        widgetConfig.widgetProperties?.title.applyToTextView(binding.headerInclude.tvTitle)
        binding.headerInclude.ivInfoIcon.gone()
        adapter?.submitItems(widgetConfig.widgetProperties?.items, null)

        // When firstOrNull gives a non-null item for the list, it runs through the same check logic so
        // the parent state, validated and apiValue match the incoming items.
        widgetConfig.widgetProperties?.items?.let { it.firstOrNull() }?.let {
            // If the first item is the parent this acts as a parent click, so every item is
            // overwritten with the parent's selected value, null becoming false; if it is a child,
            // the parent is recomputed from the children.
            setValidatedState(it)
        }
        viewListener?.clearWidgets()
    }

    override fun triggerCta(cta: Cta?, textToBeCopied: String, isEnabled: Boolean, params: Map<String, Any?>?, tooltip: Cta?) {
        // Toggle CTAs stop here; any other CTA is forwarded with only the cta itself, dropping the
        // copy text, enabled flag, params and tooltip.
        if (cta?.type == "toggle" || cta?.type == "toggleAll") return
        viewListener?.triggerCta(cta)
    }

    override fun clearWidgets() {

    }

    override fun shareContent(data: ShareAppContentData?) {

    }

    override fun sendRequest(request: Request) {

    }

    override fun onCtaHighlighted(cta: Cta?) {

    }

    /**
     * The payload is ignored and the widget is rendered again in full.
     */
    override fun renderWithPayload(config: CheckBoxSelectableWidgetConfig, payload: Any) {
        val widgetConfig = config as CheckBoxSelectableWidgetConfig
        render(widgetConfig)
    }

    override fun showMessage(title: String?, description: String?, cta: Cta?) {

    }

    override fun openCta(cta: Cta?) {

    }

    override fun showValidationErrors(errors: List<WidgetValidationData>?) {

    }

    override fun onCtaFailed(ctaData: Cta?) {

    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {

    }

    override fun updateWidgetParams(config: WidgetConfig?, params: Map<String, String>?) {

    }

    override fun updateWidgetDates(config: WidgetConfig, dateFrom: Date?, dateTo: Date?, activeDateParam: Date?) {

    }

    override fun scrollToPosition(position: Int) {

    }

    override fun onCtaSuccess(ctaData: Cta?) {

    }

    override fun navigateBack() {

    }

    override fun onCtaLoaded(ctaData: Cta?) {

    }

    override fun onCountUpdated(count: Int?) {

    }

    override fun onCtaCancelled(ctaData: Cta?) {

    }

    override fun onCtaReplaced(buttonData: Cta, ctaData: Cta?) {

    }

    override fun saveUserCache(userCache: List<UserCacheData>?) {

    }

    override fun toggleCta(cta: Cta, isEnabled: Boolean) {

    }

    override fun onPollingResponse(pollingResponse: Cta, isEnabled: Boolean) {

    }

    override fun onWidgetUpdated(config: WidgetConfig?, pageData: ProfileCollapsingWidgetConfig?) {

    }

    override fun onCtaDismissed(ctaData: Cta?) {

    }

    override fun onCtaLongPressed(cta: Cta?) {

    }

    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {

    }

    override fun onPageAction(config: SelfieWidgetConfig) {

    }

    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, isEnabled: Boolean) {

    }

    override fun showProgress() {

    }

    override fun setRefreshing(refresh: Boolean) {

    }

    override fun hideProgress() {

    }

    override fun openStory(storyAction: StoryAction?) {

    }

    override fun showCtaDetails(details: CtaDetails?) {

    }

    override fun onCtaFallback(cta: Cta?, toast: String?, redirectCta: Cta?) {

    }

    override fun onNavigate(button: CardsListWidgetConfig?) {

    }

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {

    }
}
