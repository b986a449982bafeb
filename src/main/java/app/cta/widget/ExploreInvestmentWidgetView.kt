/*
 * Shows a vertical list of selectable items from a SelectableWidgetFnoConfig and keeps that
 * config's selection, validation flag and apiValue in step with the user's choice. render stores
 * the config, submits its list to the DelegatingAdapter and derives the validated state from the
 * preselected id. Tapping an item without a CTA writes the new selection into the same config
 * object, resubmits the list and calls viewListener.clearWidgets. Tapping an item that carries a
 * CTA only forwards it to viewListener. Taps only change state after render has stored a config,
 * because every step reads config through null-safe calls.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.action.WidgetAction
import app.common.view.ViewUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.events.WidgetEvent
import app.graph.SelectableFnoViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ExploreBinding
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.PageConfig
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import java.util.Date
import strategies.SelectableFnoWidgetItem
import strategies.SelectableWidgetFnoConfig

class ExploreInvestmentWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<SelectableWidgetFnoConfig>, WidgetCallbacks {

    /**
     * Receives forwarded CTAs and clearWidgets requests; while it is null, these are dropped
     * without effect.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * Set by render and then changed in place by setValidatedState, so the caller's config object
     * ends up holding the chosen id, the flags and the apiValue.
     */
    private var config: SelectableWidgetFnoConfig? = null

    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.selectable_widget_fno, null, false)
        // Fails on first access, naming the resource, if the inflated layout has no
        // propertiesRecycler.
        val propertiesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.propertiesRecycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.propertiesRecycler)
            )
        ExploreBinding(view as ConstraintLayout, propertiesRecycler)
    }

    private var adapter: DelegatingAdapter? = null

    init {
        // Reading binding.root here forces the lazy inflation during construction, before the
        // recycler is set up below.
        addView(binding.root)
        val delegates = LinkedHashMap<Int, ViewTypeDelegate<*, *>>()
        // A non-null cta means the tapped element has its own action, so the selection is left
        // unchanged; otherwise the tapped item becomes the selection.
        val selectableFnoDelegate = SelectableFnoViewHolder.SelectableFnoAdapter { item, cta ->
            if (cta != null) {
                viewListener?.triggerCta(cta)
            } else {
                setValidatedState(item)
                adapter?.let {
                    // The list is resubmitted after the selection changes so the rows show the
                    // updated isSelected flags.
                    ViewUtils.submitItems(it, config?.widgetProperties?.list, null)
                }
                viewListener?.clearWidgets()
            }
        }
        // Delegates are keyed by view type, and only the one selectable item type is registered.
        delegates[selectableFnoDelegate.viewType] = selectableFnoDelegate
        adapter = DelegatingAdapter(delegates)
        binding.propertiesRecycler.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = true
            // This is qualified with the outer this because, inside run, adapter refers to the
            // RecyclerView's own property.
            adapter = this@ExploreInvestmentWidgetView.adapter
        }
    }

    override fun render(widgetConfig: SelectableWidgetFnoConfig) {
        this.applySpacing(widgetConfig)
        // config is stored before submitting so the adapter receives this render's list.
        this.config = widgetConfig
        adapter?.let {
            ViewUtils.submitItems(it, config?.widgetProperties?.list, null)
        }
        setValidatedState()
        viewListener?.clearWidgets()
    }

    /**
     * With no item, validated is true only if some list entry's id equals selected; for example,
     * ids a and b with selected c give false and a null apiValue. With an item, its id becomes
     * selected, only items sharing that id get isSelected true, and validated is true.
     */
    private fun setValidatedState(item: SelectableFnoWidgetItem? = null) {
        var isValidated = false

        if (item == null) {
            isValidated =
                config?.widgetProperties?.list?.find { it.id == config?.widgetProperties?.selected } != null
        } else {
            config?.widgetProperties?.selected = item.id
            config?.widgetProperties?.list?.forEach { it.isSelected = it.id == item.id }
            isValidated = true
        }
        config?.widgetProperties?.isValidated = isValidated

        val selectedItem =
            config?.widgetProperties?.list?.find { it.id == config?.widgetProperties?.selected }
        // apiValue is recomputed on both paths and becomes null when no item matches.
        config?.widgetProperties?.apiValue = selectedItem?.apiValue
    }

    override fun renderWithPayload(widgetConfig: SelectableWidgetFnoConfig, payload: Any) {
        // The payload is ignored, so a payload update performs a full render.
        render(widgetConfig)
    }

    fun handleCtaWithFlag(cta: Cta?, flag: Boolean) {}

    fun handleCta(cta: Cta?) {}

    fun processCta(cta: Cta?) {}

    fun updateValue(value: Int?) {}

    fun onButtonCta(buttonData: Cta, cta: Cta?) {}

    /**
     * Calls to this view's own clearWidgets do nothing; the clearing requests from render and the
     * item callback go to viewListener instead.
     */
    override fun clearWidgets() {}

    fun notifyIndex(index: Int) {}

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {}

    fun onRequest(request: Request) {}

    fun shareAppContent(data: ShareAppContentData?) {}

    fun reload() {}

    fun dispatchCta(cta: Cta?) {}

    fun onPageConfig(config: PageConfig) {}

    fun onTextAction(first: String?, second: String?, cta: Cta?) {}

    fun onWidgetAction(config: WidgetConfig?, action: WidgetAction?) {}

    fun updateInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {}

    fun forwardCta(cta: Cta?) {}

    fun onStoryAction(action: StoryAction?) {}

    fun onEvent(event: WidgetEvent?) {}

    fun onValidationData(list: List<WidgetValidationData>?) {}

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        openAsBottomSheet: Boolean,
        passedExtra: Map<String, Any?>?,
        extraCta: Cta?
    ) {
        // Only the cta is passed on; the copy text, bottom-sheet flag, extras and extra CTA are
        // not forwarded.
        viewListener?.triggerCta(cta)
    }

    fun onCtaWithText(cta: Cta?, text: String?, secondaryCta: Cta?) {}

    fun onPortfolioToggleOption(option: PortfolioToggleResponse.Option?) {}

    fun onDatesChanged(config: WidgetConfig, first: Date?, second: Date?, third: Date?) {}

    fun updateUserCache(list: List<UserCacheData>?) {}

    override fun onPollingResponse(pollingResponse: Cta, flag: Boolean) {}

    fun onWidgetParams(config: WidgetConfig?, params: Map<String, String>?) {}

    fun routeCta(cta: Cta?) {}

    fun onRefresh() {}

    fun onToggle(enabled: Boolean) {}

    fun handleCtaDetails(details: CtaDetails?) {}

    fun consumeCta(cta: Cta?) {}

    fun deliverCta(cta: Cta?) {}

    fun applyCta(cta: Cta?) {}

    fun onComplete() {}

    fun handleCtaWithExtras(cta: Cta?, extras: Map<String, Any>?, flag: Boolean) {}
}
