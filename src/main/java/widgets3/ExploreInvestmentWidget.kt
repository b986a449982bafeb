/*
 * Shows a title above a RecyclerView of year-selection and date-selection child widgets taken from
 * a ProfileCollapsingWidgetConfig. The list adapter is built only when viewListener is assigned.
 * Its delegates get this widget as their WidgetCallbacks, so child events come back through the
 * overrides here. bind pushes the non-null items into the adapter. onWidgetUpdated builds a copy
 * in which the changed child replaces its old entry and every other year or date child is marked
 * collapsed, then hands that copy to viewListener; most other callbacks have empty bodies.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.actionmodel.CardsListWidgetConfig
import app.cards.DividerDecoration
import app.common.view.updateItems
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.pagemodel.DateSelectionWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.pagemodel.YearSelectionWidgetConfig
import app.share.delegate.DelegatingAdapter
import app.ui.binding.ExploreInvestmentBinding
import app.video.VideoPlaybackHelper
import app.widget.delegate.DateSelectionDelegate
import app.widget.delegate.YearSelectionWidgetDelegate
import app.widget2.SelfieWidgetConfig
import com.google.android.material.textview.MaterialTextView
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
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import java.util.Date

class ExploreInvestmentWidget(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig>, WidgetCallbacks {

    val binding: ExploreInvestmentBinding

    /**
     * Current parent config; updateWidgetDates edits its item list in place, while onWidgetUpdated
     * works on a copy.
     */
    var data: ProfileCollapsingWidgetConfig? = null

    /**
     * Null until viewListener is set, so a bind before that fills the title but leaves the list
     * empty.
     */
    var adapter: DelegatingAdapter? = null

    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            // Each assignment of viewListener builds a new adapter with fresh delegates.
            val yearDelegate = YearSelectionWidgetDelegate(this)
            val dateDelegate = DateSelectionDelegate(this)
            // linkedMapOf keeps insertion order and is keyed by viewType, so two delegates sharing
            // a viewType would leave only the later one.
            adapter = DelegatingAdapter(
                linkedMapOf(
                    yearDelegate.viewType to yearDelegate,
                    dateDelegate.viewType to dateDelegate
                )
            )
            binding.recycler.apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                // Inside apply, a plain adapter means the RecyclerView's property, so the
                // qualified name is needed to read this widget's field.
                adapter = this@ExploreInvestmentWidget.adapter
                addItemDecoration(
                    DividerDecoration(
                        context = context,
                        color = "#000000"
                    )
                )
            }
        }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_profile_collapsing_widget, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val recycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler)
            ?: throw missingView(R.id.recycler)
        val title = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.title)
            ?: throw missingView(R.id.title)
        // ExploreInvestmentBinding takes its views positionally; a root that is not a
        // ConstraintLayout throws ClassCastException.
        binding = ExploreInvestmentBinding(root as ConstraintLayout, recycler, title)
        addView(binding.root)
    }

    override fun render(config: WidgetConfig) {
        bind(config as ProfileCollapsingWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // bind overwrites this when payload is a ProfileCollapsingWidgetConfig, so data then holds
        // the payload.
        data = (widgetConfig as ProfileCollapsingWidgetConfig)
        if (payload is ProfileCollapsingWidgetConfig) {
            bind(payload)
        } else {
            bind(widgetConfig)
        }
    }

    override fun updateWidgetDates(config: WidgetConfig, fromTime: Date?, toTime: Date?, from: Date?) {
        // Does nothing when no config has been bound. Items are matched by type only, so every
        // item with config's type is replaced by config. The edited data then goes to loadWidget
        // in WidgetCallbackDefaults together with viewListener, and that call is skipped when
        // viewListener is null.
        data?.let { data ->
            data.widgetProperties?.items = data.widgetProperties?.items?.map {
                if (it?.type == config.type) {
                    config
                } else {
                    it
                }
            }
            viewListener?.let { WidgetCallbacks.WidgetCallbackDefaults.loadWidget(it, data) }
        }
    }

    fun bind(widgetConfig: ProfileCollapsingWidgetConfig) {
        data = widgetConfig
        applySpacing(widgetConfig, 16, 16, 16, 16)

        widgetConfig.widgetProperties?.title.applyToTextView(binding.title)
        adapter?.let {
            // Null items are dropped and a missing list becomes empty before updateItems.
            it.updateItems(widgetConfig.widgetProperties?.items?.filterNotNull().orEmpty(), null)
        }
    }

    override fun onWidgetUpdated(widget: WidgetConfig?, value: ProfileCollapsingWidgetConfig?) {
        // Deep copy of the current config through a JSON round trip
        val copy = data?.let {
            val gsonHelper = BaseApplication.gsonHelper()
            gsonHelper.fromJson(WidgetConfig::class.java, gsonHelper.gson.toJson(it))
        }
        // as? yields null when data is null or the parsed copy is not a
        // ProfileCollapsingWidgetConfig; the map below is then skipped and viewListener receives
        // null.
        val updated = copy as? ProfileCollapsingWidgetConfig
        // Example: with items [year A, date B], where widget is date B with new state, the result
        // is [year A collapsed, widget], so opening one child folds every other year or date
        // child. Items of other types pass through unchanged.
        updated?.widgetProperties?.items = updated?.widgetProperties?.items?.map { item ->
            if (item?.type == widget?.type && item?.id == widget?.id){
                widget
            } else {
                when(item){
                    is YearSelectionWidgetConfig -> {
                        item.widgetProperties?.collapsed = true
                    }

                    is DateSelectionWidgetConfig -> {
                        item.widgetProperties?.isCollapsed = true
                    }
                }
                item
            }
        }
        viewListener?.onWidgetUpdated(widget, updated)
    }

    /**
     * This and the other empty overrides swallow their events; none of them is passed on to
     * viewListener.
     */
    override fun onCtaClicked(cta: Cta?, fromList: Boolean) {}

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {}

    override fun sendRequest(request: Request) {}

    override fun shareContent(data: ShareAppContentData?) {}

    override fun saveUserCache(data: List<UserCacheData>?) {}

    override fun onCtaFallback(cta: Cta?, steps: String?, stepDetails: Cta?) {}

    override fun onCtaCancelled(cta: Cta?) {}

    override fun showValidationErrors(errors: List<WidgetValidationData>?) {}

    override fun dismissLoader() {}

    override fun scrollToPosition(position: Int) {}

    override fun navigateBack() {}

    override fun openStory(storyAction: StoryAction?) {}

    override fun onCtaDismissed(cta: Cta?) {}

    override fun onCountUpdated(count: Int?) {}

    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, fromList: Boolean) {}

    override fun openCta(cta: Cta?) {}

    override fun onCtaReplaced(buttonData: Cta, newButtonData: Cta?) {}

    override fun clearWidgets() {}

    override fun onCtaHighlighted(cta: Cta?) {}

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun updateWidgetParams(item: WidgetConfig?, params: Map<String, String>?) {}

    override fun onCtaSuccess(cta: Cta?) {}

    override fun onCtaFailed(cta: Cta?) {}

    override fun onCtaLoaded(cta: Cta?) {}

    override fun onErrorWithCta(error: String?, cta: Cta?) {
        // Only forwards to validateCtaPath in WidgetCallbackDefaults with the tag "file";
        // viewListener is not called.
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta, error, "file")
    }

    override fun showMessage(title: String?, message: String?, cta: Cta?) {}

    override fun toggleCta(pollingResponse: Cta, isSelected: Boolean) {}

    override fun setRefreshing(isRefreshing: Boolean) {}

    override fun onNavigate(item: CardsListWidgetConfig?) {}

    /**
     * Passes msg and a fixed tag to validateUrlSource; nothing else happens here.
     */
    override fun showToast(msg: String?) { WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(msg, "ExploreInvestmentTemplateV2WidgetView") }

    override fun setPadding(l: Int?, t: Int?, r: Int?, b: Int?) {}

    override fun hideProgress() {}

    override fun triggerCta(cta: Cta?, textToBeCopied: String, addToDb: Boolean, tempPayload: Map<String, Any?>?, customData: Cta?) {
        // Only cta, textToBeCopied and addToDb go on to viewListener; tempPayload and customData
        // are not passed.
        viewListener?.triggerCta(cta, textToBeCopied, addToDb)
    }

    fun onNavigateTo(item: WidgetConfig?) {}

    override fun showCtaDetails(ctaDetails: CtaDetails?) {}

    override fun onPageAction(config: SelfieWidgetConfig) {}

    override fun onCtaLongPressed(cta: Cta?) {}

    /**
     * Always null; this widget supplies no VideoPlaybackHelper.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

}
