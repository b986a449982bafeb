/*
 * Shows a card with a row of radio toggle options above a RecyclerView of sub-widgets, all driven
 * by a GenericHoldingsWidgetConfig. render builds the adapter once, clears the list, applies
 * elevation and background, makes one radio button per option, and then calls showOption for the
 * selected option. showOption fills the header and share icon and replaces the list with that
 * option's supported widgets. lifeCycle and viewListener must be assigned before the first render,
 * because building the adapter reads both lateinit fields. The share icon's tag is set in
 * showOption and read later by ShareClickListener.
 */
package explore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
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
import app.video.VideoPlaybackHelper
import app.model2.TitleSubtitleWidgetConfig
import app.widget2.CommonImageWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.widget2.ToastWidgetConfig
import app.widget.delegate.CommonImageWidgetDelegate
import app.widget.delegate.WelneZoDelegate
import app.widget.delegate.ToastWidgetDelegate
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.widgets.delegates.TitleSubtitleDelegate
import widgets.MyStockItemDelegate
import app.pagemodel.GenericButtonCtaAdapter
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.actionmodel.CardsListWidgetConfig
import ralvifen.HoldingExpandableSubWidgetConfig
import toggledetail.ToggleDetailViewHolder
import toggledetail.ToggleDetailWidgetListItem
import app.config.WidgetConfig
import app.config.WidgetRenderer
import widgetbindings.ExploreInvestmentWidgetBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.invokeIfNotBlank
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import `in`.raltanex.R
import java.util.Date

class ExploreInvestmentWidgetView @JvmOverloads constructor(
    context: Context
) : CardView(context, null, 0), WidgetRenderer<GenericHoldingsWidgetConfig>, WidgetCallbacks {

    /**
     * The binding is inflated without a parent; the init block below attaches its root to this
     * card, and that first access is what triggers the inflation.
     */
    private val binding by lazy { ExploreInvestmentWidgetBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Passed to the image, WelneZo and stock delegates; it must be set before the first render, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var lifeCycle: Lifecycle
    /**
     * Every delegate gets this listener rather than this view, so the empty WidgetCallbacks
     * overrides below do not handle clicks from list items.
     */
    lateinit var viewListener: WidgetCallbacks

    /**
     * Stays null until initAdapter is first read; every later use goes through ?. so calls made
     * before then do nothing.
     */
    var adapter: DelegatingAdapter? = null

    init {
        addView(binding.root)
        radius = 12.numberToDp(context)
        binding.recycler.show()
        // Until showOption stores a Cta in the icon's tag, the tag is null and a share click does
        // nothing.
        binding.ivShareIcon.setOnClickListener(ShareClickListener(this))
        binding.ivInfoIcon.hide()
        // The info icon starts hidden and nothing here shows it again; its listener has an empty
        // body.
        binding.ivInfoIcon.setOnClickListener(InfoClickListener())
    }

    /**
     * Lazy, so the layout manager and adapter are set up only once, on first access; render reads
     * it only for this side effect.
     */
    val initAdapter: RecyclerView by lazy {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // Sets this view's adapter field.
            getIndAdapter()
            // Inside apply, a bare adapter would mean RecyclerView.adapter, so the qualified this
            // is needed to read the view's own field.
            adapter = this@ExploreInvestmentWidgetView.adapter
        }
    }

    /**
     * Maps each delegate's itemClass to the delegate in a linkedMapOf, which keeps insertion
     * order; if two delegates shared an itemClass, the later put would replace the earlier one.
     */
    private fun getIndAdapter() {
        adapter = DelegatingAdapter(
            linkedMapOf<Any, ViewTypeDelegate<*, *>>().apply {

                TitleSubtitleDelegate(viewListener)
                    .run { put(itemClass, this) }

                GenericButtonCtaAdapter(viewListener = viewListener)
                    .run { put(itemClass, this) }

                CommonImageWidgetDelegate(lifeCycle, viewListener)
                    .run { put(itemClass, this) }

                WelneZoDelegate(lifeCycle, viewListener)
                    .run { put(itemClass, this) }

                MyStockItemDelegate(lifeCycle, viewListener)
                    .run { put(itemClass, this) }

                ToastWidgetDelegate(viewListener)
                    .run { put(itemClass, this) }

                // When a toggle item is clicked, rebuilds the whole current list. Non-toggle items
                // are copied unchanged, and each toggle item is copied with a new isSelected. For
                // example, with A selected and B not, clicking B gives A false and B true;
                // clicking B again gives both false.
                ToggleDetailViewHolder
                    .ToggleDetailDelegate { any ->
                        val item = (any as ToggleDetailWidgetListItem)
                        // If the adapter or its currentList is null, the list stays empty and the
                        // updateItems call below clears the recycler.
                        val list = arrayListOf<Any>().apply {
                            adapter?.currentList?.forEach {
                                if (it is ToggleDetailWidgetListItem) {
                                    add(
                                        it.copy(
                                            isSelected = (item.id == it.id) && (item.isSelected != true)
                                        )
                                    )
                                } else {
                                    add(it)
                                }
                            }
                        }
                        adapter?.updateItems(list)
                    }
                    .run { put(itemClass, this) }

            }
        )
    }

    /**
     * The widgetConfig argument is ignored; the view is redrawn only when the payload itself is a
     * GenericHoldingsWidgetConfig, and any other payload does nothing.
     */
    override fun renderWithPayload(widgetConfig: GenericHoldingsWidgetConfig, payload: Any) {
        (payload as? GenericHoldingsWidgetConfig)?.let(::render)
    }

    /**
     * Click handler for one toggle button, built with a debounce value of 500; it holds the button
     * and the option it shows.
     */
    class ToggleOptionClickListener(
        private val button: RadioButton,
        private val widget: ExploreInvestmentWidgetView,
        private val option: HoldingsTypes?
    ) : DebouncedClickListener(500) {
        override fun onDebouncedClick(v: View) {
            // The button is checked here explicitly, and then the list switches to that option.
            button.isChecked = true
            widget.showOption(option)
        }
    }

    override fun render(widgetConfig: GenericHoldingsWidgetConfig) {
        initAdapter
        // Clears the previous option's items first, so a re-render never briefly shows stale
        // widgets.
        adapter?.updateItems(null)
        with(widgetConfig.widgetData) {
            // The elevation and cardElevation blocks both use cardConfig.elevation in dp. They
            // fall back to 4 dp when widgetData, cardConfig or elevation is null.
            this?.cardConfig?.elevation?.let {
                elevation = it.numberToDp(context)
            } ?: kotlin.run {
                elevation = 4.numberToDp(context)
            }
            this?.cardConfig?.elevation?.let {
                cardElevation = it.numberToDp(context)
            } ?: kotlin.run {
                cardElevation = 4.numberToDp(context)
            }

            // The background is changed only for a non-blank bgColor string; the white color
            // resource is the receiver that parseColorOrDefault is called on.
            this?.bgColor.invokeIfNotBlank {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white)
                        .parseColorOrDefault(it)
                )
            }

            // Removing the old buttons keeps repeated renders from stacking duplicate options.
            binding.radioGroup.removeAllViews()
            // Read before this pass adds the buttons, so it can be 0 on the first layout; the
            // weight of 1f below still shares the width out evenly.
            val measuredWidth = binding.radioGroup.measuredWidth
            binding.root.context.getDrawable(R.drawable.bg_white_grey_border_40_radius)
                .let(binding.radioGroup::setBackground)

            this?.options?.forEachIndexed { index, holding ->
                val buttonWidth = measuredWidth / (widgetConfig.widgetData?.options?.size ?: 1)
                val button = binding.radioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                holding.title.applyToTextView(button)
                button.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_toggle_button_blue
                )
                button.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.selector_button_black_white
                    )
                )
                // Each button's id equals its option index.
                button.id = index

                button.layoutParams =
                    LinearLayout.LayoutParams(
                        buttonWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                button.setPadding(
                    0,
                    8.numberToDp(context).toInt(),
                    0,
                    8.numberToDp(context).toInt()
                )
                // Only an explicit true checks the button; a null isSelected leaves it unchecked.
                button.isChecked = (holding.isSelected == true)

                button.setOnClickListener(ToggleOptionClickListener(button, this@ExploreInvestmentWidgetView, holding))
                binding.radioGroup.addView(button)
            }

            // A null or single-option list hides the toggle row, since there is nothing to switch
            // between.
            if ((this?.options?.size ?: 0) < 2) {
                binding.radioGroup.hide()
            } else {
                binding.radioGroup.show()
            }

            // Finds the first option marked selected; for example, [false, true, true] gives 1. If
            // none is marked, or options is null, the result is -1 and index 0 is used.
            val selectedPosition = this?.options?.indexOfFirst { it.isSelected == true } ?: -1
            // If options is null or empty, getOrNull returns null and showOption returns at once,
            // leaving the list cleared.
            showOption(
                this?.options?.getOrNull(
                    index = if (selectedPosition >= 0) {
                        selectedPosition
                    } else {
                        0
                    }
                )
            )
        }
    }

    /**
     * The message is passed to validateUrlSource with a fixed tag string.
     */
    override fun showToast(message: String?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
    }

    /**
     * Can run from render or from a toggle click; a null option leaves the header and list as they
     * are.
     */
    fun showOption(option: HoldingsTypes?) {
        option ?: return
        binding.ivShareIcon.run {
            bindImageUrlWithDefaults(option.share?.imgUrl)
            // ShareClickListener reads this tag, so a null share makes share clicks do nothing.
            binding.ivShareIcon.tag = option.share
        }
        // The option's subtitle is shown in the header title view
        option.subTitle.applyToTextView(binding.title)

        // Replaces the whole list with the option's widgets. A null widgets list becomes an empty
        // list, which clears the recycler.
        adapter?.updateItems(
            option.widgets?.filter {
                // Only these seven config types pass; any other widget in the option is dropped.
                it is TitleSubtitleWidgetConfig
                        || it is GenericTitleSubtitleImageWidgetConfig
                        || it is CommonImageWidgetConfig
                        || it is WelneZoWidgetConfig
                        || it is MyStockItemWidgetConfig
                        || it is HoldingExpandableSubWidgetConfig
                        || it is ToastWidgetConfig
            }?.toList()?.mapNotNull {
                // An expandable holding is replaced by its widgetData, and mapNotNull drops it
                // when that is null. A stock item is copied with transactionLabel turned off, so
                // the option's own config is not changed.
                when (it) {
                    is HoldingExpandableSubWidgetConfig -> it.widgetData
                    is MyStockItemWidgetConfig -> it.copy(
                        data = it.data?.copy(
                            transactionLabel = false
                        )
                    )

                    else -> it
                }
            } ?: emptyList()
        )

    }

    /**
     * This and the following WidgetCallbacks overrides have empty bodies, so any call made on this
     * view itself is ignored.
     */
    override fun onCtaFallback(ctaData: Cta?, textToBeCopied: String?, cta: Cta?) {}

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {}

    override fun onNavigate(url: CardsListWidgetConfig?) {}

    override fun onPageAction(config: SelfieWidgetConfig) {}

    override fun openCta(ctaData: Cta?) {}

    override fun onCtaClicked(ctaData: Cta?,  clicked: Boolean) {}

    override fun onCtaLongPressed(buttonData: Cta?) {}

    override fun dismissLoader() {}

    override fun onCountUpdated(count: Int?) {}

    override fun showMessage(title: String?, message: String?, cta: Cta?) {}

    override fun navigateBack() {}

    override fun clearWidgets() {}
    override fun onCtaDismissed(ctaData: Cta?) {}

    override fun onCtaHighlighted(ctaData: Cta?) {}

    override fun openStory(action: StoryAction?) {}

    override fun scrollToPosition(position: Int) {}

    override fun shareContent(shareAppContentData: ShareAppContentData?) {}

    override fun toggleCta(pollingResponse: Cta, showToggleCta: Boolean) {}

    override fun onWidgetUpdated(
        updateWidget: WidgetConfig?,
        updateProfile: ProfileCollapsingWidgetConfig?
    ) {}

    override fun showCtaDetails(ctaDetails: CtaDetails?) {}

    override fun updateWidgetDates(
        config: WidgetConfig,
        startDate: Date?,
        endDate: Date?,
        backDate: Date?
    ) {}

    override fun openCtaWithParams(
        stockNews: Cta?,
        params: Map<String, Any?>?,
        clearStackOnClose: Boolean
    ) {}

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        fetchPrices: Boolean,
        customAnalyticParam: Map<String, Any?>?,
        startData: Cta?
    ) {}

    override fun showNotificationBanner(notification: CustomNotificationBannerData?) {}

    override fun setRefreshing(isRefreshing: Boolean) {}

    override fun onCtaSuccess(pollingResponse: Cta?) {}

    override fun hideProgress() {}


    /**
     * Unlike most callbacks here, this one passes the cta and message to validateCtaPath with a
     * fixed tag string.
     */
    override fun onErrorWithCta(message: String?, cta: Cta?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta, message, "file")
    }

    override fun showValidationErrors(issues: List<WidgetValidationData>?) {}

    override fun onCtaFailed(pollingResponse: Cta?) {}

    override fun onCtaLoaded(pollingResponse: Cta?) {}

    override fun onCtaCancelled(pollingResponse: Cta?) {}

    override fun sendRequest(request: Request) {}

    /**
     * This is the WidgetCallbacks overload with nullable arguments; it does not change the View's
     * padding, which uses the separate setPadding taking non-null Ints.
     */
    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {}

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun saveUserCache(userCacheDataModels: List<UserCacheData>?) {}

    /**
     * No playback helper is supplied, so callers get null.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    /**
     * Widget parameter updates are ignored by this view.
     */
    override fun updateWidgetParams(
        config: WidgetConfig?,
        params: Map<String, String>?
    ) {}
}
