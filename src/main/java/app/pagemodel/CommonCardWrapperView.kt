/*
 * Renders a configurable card that holds a list of child widgets in a RecyclerView, with a heading
 * row, an optional share icon, a dot indicator and a collapse or expand control. render is the
 * entry point: it stores the config, lazily builds a DelegatingAdapter keyed by view type, and
 * picks a grid, horizontal or vertical layout. It then styles the card and submits only the
 * supported child widget types. Clicks from the child delegates come back through the
 * WidgetCallbacks methods, and only the CTA-trigger calls are passed on to viewListener. The
 * lifecycle and viewListener fields must be set before the first render, because building the
 * adapter dereferences both with !!.
 */
package app.pagemodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.indProfile.CommonCardImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.CommonCardWrapperWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericButtonCtaWidgetConfig
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.indwidget.indProfile.IndStockWalletCardWidgetConfig
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.IndexCardsWidget
import com.raltanex.common.indwidget.ralvitia.model.StockIndexItemConfig
import com.raltanex.common.indwidget.ralvitia.model.StockListDataItemWidget
import com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder.MiniAppPortfolioExploreGridViewHolder
import com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder.MiniAppPortfolioIndexCardItemViewHolder
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetConfig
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
import com.raltanex.core.indwidget.model.WidgetCardData
import app.actionmodel.CardsListWidgetConfig
import app.cards.SwipeAttacher
import app.creditcard.TopCategoriesItemWidgetConfig
import app.creditcard.TransactionDetailsWidgetConfig
import app.explore.widgets.StockIndexCardViewHolder
import app.miniapp.widgets.MastHeadActionListener
import app.model2.TitleSubtitleWidgetConfig
import app.profile.widget.LiveTickTextDelegate
import app.share.delegate.DelegatingAdapter
import app.ui.binding.CarouselPageBinding
import app.video.VideoPlaybackHelper
import app.widget.delegate.CommonImageWidgetDelegate
import app.widget.delegate.WelneZoDelegate
import app.widget.delegate.ProfileCollapsingWidgetAdapter
import app.widget.delegate.StockWalletCardWidgetDelegate
import app.widget2.CommonImageWidgetConfig
import app.widget2.WelneZoWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.widgets.delegates.TitleSubtitleDelegate
import app.widgets.delegates2.DailyActivePotWidgetDelegate
import widgets4.DailyActivePotWidgetConfig
import quarora.QuaroRaAdapterDelegate
import ixnotec.widget.IxnoTecWidgetConfig
import ixnotec.widget.IxnoTecWidgetDelegate
import profile.widgets.LiveTickTitleWidgetConfig
import garrovel.GarroVelAdapterDelegate
import garrovel.GarroVelItemWidgetConfig
import strategies.StrategiesPredictionCardWidgetConfig
import strategies.StrategiesPredictionOptionItemWidgetConfig
import strategies.StrategiesPredictionTitleWidgetConfig
import walletbalance.WalletBalanceAdapter
import walletbalance.WalletBalanceWidgetCardConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import galvotro.CreditCardCategoriesItemDelegate
import galvotro.TransactionsDetailWidgetDelegate
import widgets.MyStockItemDelegate
import widgets.StrategiesCardDelegate
import widgets.StrategyOptionDelegate
import widgets.StrategyPredictionTitleDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.invokeIfNotBlank
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.ui.toIntOr
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.submitItems
import app.common.view.visible
import `in`.raltanex.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import java.util.Date

/**
 * A MaterialCardView that acts as the renderer for the wrapper config and as the callback target
 * handed to most child delegates, so the child widgets' CTA clicks reach viewListener through this
 * view.
 */
class CommonCardWrapperView(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<CommonCardWrapperWidgetConfig>, WidgetCallbacks, MastHeadActionListener {
    /**
     * Assigned once in init from views resolved by id in the inflated common_card_wrapper layout.
     */
    val binding: CarouselPageBinding
    /**
     * Lazy, so the adapter is built and attached only on the first access to initAdapter, even
     * though render runs again on each update.
     */
    private val recyclerInitializer = lazy {
        getIndAdapter()
        binding.recycler.also { it.adapter = adapter }
    }
    /**
     * These lazy values make sure each click listener is installed only once, however many renders
     * pick the same branch.
     */
    private val expandInitializer = lazy { initExpandButton() }
    private val collapseInitializer = lazy { initCollapseButton() }
    /**
     * The config last passed to render or renderWithPayload; the click listeners read it when
     * clicked, not when they are installed.
     */
    var data: CommonCardWrapperWidgetConfig? = null
    var lifecycle: Lifecycle? = null
    var viewListener: WidgetCallbacks? = null
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null
    /**
     * Null until initAdapter is first read; setItems and render use safe calls, so they do nothing
     * before that.
     */
    var adapter: DelegatingAdapter? = null
    /**
     * Keeps the PeekDecoration added by the last horizontal render so that the next render can
     * remove it before adding a new one.
     */
    var decoration : PeekDecoration? = null

    /**
     * When true, setItems shows every item; when false, it shows only the first collapsedCount
     * items.
     */
    var expanded = false
    /**
     * Set from minItems on each render; it defaults to 0, which makes the collapsed list empty.
     */
    private var collapsedCount = 0

    /**
     * Reading this property runs the lazy initializer once, which creates the adapter and assigns
     * it to binding.recycler.
     */
    val initAdapter: RecyclerView
        get() = recyclerInitializer.value

    /**
     * Builds the adapter from a list of delegates that associateBy keys by viewType; if two
     * delegates share a viewType, the later one in the list wins. Several constructors take
     * lifecycle!! or viewListener!!, so this throws if either field is still null.
     */
    internal fun getIndAdapter() {
        adapter = DelegatingAdapter(
            listOf(
                TitleSubtitleDelegate(this),
                QuaroRaAdapterDelegate(this),
                StockIndexCardViewHolder.StockIndexCardDelegate(this, lifecycle),
                MiniAppPortfolioExploreGridViewHolder.StockListDelegate(this, lifecycle),
                GenericButtonCtaAdapter(this),
                ProfileCollapsingWidgetAdapter(viewListener),
                MiniAppPortfolioExploreGridViewHolder.StockListDelegate(this, lifecycle),
                StockWalletCardWidgetDelegate(this),
                CommonImageWidgetDelegate(lifecycle!!, this),
                CommonCardImageDelegate(this),
                DailyActivePotWidgetDelegate(this),
                WelneZoDelegate(lifecycle!!, this),
                LiveTickTextDelegate(lifecycle!!, viewListener!!),
                StrategiesCardDelegate(lifecycle!!, viewListener),
                StrategyOptionDelegate(viewListener),
                StrategyPredictionTitleDelegate(viewListener),
                MiniAppPortfolioIndexCardItemViewHolder.StockIndexConfigAdapter(this, lifecycle),
                TransactionsDetailWidgetDelegate(),
                MyStockItemDelegate(lifecycle, viewListener),
                WalletBalanceAdapter(lifecycle!!, this),
                CreditCardCategoriesItemDelegate(viewListener!!),
                IxnoTecWidgetDelegate(viewListener),
                CommonCardWrapperDelegate(lifecycle!!, viewListener!!),
                GarroVelAdapterDelegate(lifecycle, viewListener)
            ).associateBy { it.viewType }
        )
    }

    private fun getInitExpandBtn() {
        expandInitializer.value
    }

    private fun getInitCollapseBtn() {
        collapseInitializer.value
    }

    /**
     * Styles the card from WidgetCardData. A radiusConfig gives a rounded-layer background with a
     * separate dp radius per corner, while its absence gives a flat background color and a single
     * radius. Missing values fall back to transparent, a radius of 0 and an elevation of 0.
     */
    private fun setCardConfig(data: WidgetCardData?) {
        cardElevation = data?.elevation?.toFloatOr(0f) ?: 0f
        val radiusConfig = data?.radiusConfig
        if (radiusConfig != null) {
            // The background drawable replaces the card's own background here, so the per-corner
            // radii come from the layer, not from the card radius.
            background = DrawableFactory.createRoundedLayer(
                color = parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), data?.color),
                cornerTopLeft = radiusConfig.topLeft?.numberToDp(context).toFloatOr(0f),
                cornerTopRight = radiusConfig.topRight?.numberToDp(context).toFloatOr(0f),
                cornerBottomLeft = radiusConfig.bottomLeft?.numberToDp(context).toFloatOr(0f),
                cornerBottomRight = radiusConfig.bottomRight?.numberToDp(context).toFloatOr(0f)
            )
        } else {
            setCardBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), data?.color))
            radius = data?.radius?.numberToDp(context) ?: 0f
        }
        data?.strokeColor?.let {
            setStrokeColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it))
        }
        data?.strokeSize?.let {
            // strokeSize is truncated to an Int before numberToDp converts it, so a fractional
            // size loses its fraction.
            strokeWidth = it.toInt().numberToDp(context).toInt()
        }
        // Compat padding is on only for a non-zero elevation.
        setUseCompatPadding(data?.elevation != null && data?.elevation != 0)

    }

    // Hides or shows the list from the collapse icon when no expanded CTA is configured
    private fun initCollapseButton() {
        // The list is shown or hidden by its current visibility, not by the config. The icon turns
        // 180 degrees when the list is visible and back to 0 when it is hidden, which matches the
        // state that render sets up.
        binding.icCollapse.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val showList = !binding.recycler.isVisible
                binding.recycler.setViewVisible(showList)
                binding.icCollapse.rotation = if (showList) 180F else 0F
            }
        })
    }

    // Switches between the limited and the full item list
    private fun initExpandButton() {
        binding.tvCollapse.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Toggling expanded and then calling setCtaText and setItems swaps the label and
                // icon and resubmits either the full list or the list cut to collapsedCount.
                expanded = !expanded
                setCtaText(data?.data)
                setItems(data?.data?.widgets)
            }
        })
    }


    override fun onCtaLoaded(cta: Cta?) {
    }

    override fun onCtaSuccess(cta: Cta?) {
    }

    override fun onCtaFailed(cta: Cta?) {
    }

    /**
     * The share icon and the right heading CTA also call this, so each of them ends up as
     * viewListener.triggerCta with only the cta.
     */
    override fun onCtaClicked(cta: Cta?) {
        viewListener?.triggerCta(cta)
    }

    /**
     * Submits the widgets as given, without the type filter that render applies. Example: with 5
     * widgets and collapsedCount 2, collapsed gives the first 2 and expanded gives all 5. A null
     * list is submitted as null.
     */
    fun setItems(items: List<WidgetConfig>?) {
        adapter?.submitItems(
            when(expanded) {
                true -> items?.toMutableList()
                else ->  items?.toMutableList()?.take(collapsedCount)
            },
            null
        )
    }

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        shouldTrack: Boolean,
        extraParamsMap: Map<String, Any?>?,
        fallbackCta: Cta?
    ) {
        // Passes every argument on unchanged, so child widgets reach the page's handler as if they
        // were attached to it directly.
        viewListener?.triggerCta(cta, textToBeCopied, shouldTrack, extraParamsMap, fallbackCta)
    }

    override fun openCta(cta: Cta?) {
    }

    override fun onErrorWithCta(message: String?, cta: Cta?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateCtaPath(cta, message, "file")
    }

    override fun showToast(message: String?) {
        WidgetCallbacks.WidgetCallbackDefaults.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
    }

    override fun showMessage(title: String?, message: String?, cta: Cta?) {
    }

    override fun showNotificationBanner(customNotificationBannerData: CustomNotificationBannerData?) {
    }

    override fun showValidationErrors(validationErrors: List<WidgetValidationData>?) {

    }

    override fun shareContent(shareAppContentData: ShareAppContentData?) {
    }

    override fun showCtaDetails(ctaDetails: CtaDetails?) {
    }

    override fun openStory(storyAction: StoryAction?) {
    }

    override fun scrollToPosition(position: Int) {
    }

    override fun navigateBack() {
    }

    override fun setRefreshing(shouldRefresh: Boolean) {

    }

    /**
     * Acts only when the payload is itself a wrapper config. It then renders that payload instead
     * of widgetConfig, and any other payload type is ignored.
     */
    override fun renderWithPayload(widgetConfig: CommonCardWrapperWidgetConfig, payload: Any) {
        when(payload) {
            is CommonCardWrapperWidgetConfig -> {
                data = payload
                render(payload)
            }
        }
    }

    override fun onPageAction(config: SelfieWidgetConfig) {
    }

    override fun clearWidgets() {
    }

    override fun onLinkClicked(link: String) {
    }

    override fun sendRequest(request: Request) {
    }

    override fun dismissLoader() {
    }

    override fun updateWidgetParams(config: WidgetConfig?, extraParams: Map<String, String>?) {
    }

    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    }

    override fun onCtaCancelled(cta: Cta?) {
    }

    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, shouldTrack: Boolean) {
    }

    override fun onWidgetUpdated(widgetConfig: WidgetConfig?, extraPayload: ProfileCollapsingWidgetConfig?) {
    }

    override fun onCountUpdated(count: Int?) {
    }

    override fun onStockClicked(ticker: String) {
    }

    override fun hideProgress() {
    }

    override fun onNavigate(widget: CardsListWidgetConfig?) {
    }

    override fun toggleCta(cta: Cta, isSelected: Boolean) {
    }

    override fun saveUserCache(userCacheData: List<UserCacheData>?) {
    }

    override fun onCtaFallback(parentCta: Cta?, url: String?, fallbackCta: Cta?) {
    }

    override fun onCtaHighlighted(cta: Cta?) {
    }

    override fun updateWidgetDates(config: WidgetConfig, start: Date?, end: Date?, updatedAt: Date?) {
    }

    override fun onCtaLongPressed(cta: Cta?) {
    }

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {
    }

    override fun onPollingResponse(pollingResponse: Cta, shouldTrack: Boolean) {
    }

    override fun onCtaDismissed(cta: Cta?) {
    }

    override fun onToggleVisibility(isVisible: Boolean) {
    }

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {
    }

    override fun onHeaderClicked() {
    }

    override fun onRefresh() {
    }

    fun showLoading() {
    }

    // Resolves a required child view, failing the same way a generated view binding does
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    init {
        // The layout is inflated with no parent, and its root is added as a child view further
        // down, once the binding is built.
        val rootView = LayoutInflater.from(context).inflate(R.layout.common_card_wrapper, null, false)
        // The barrier is only checked for presence and is not kept in the binding.
        rootView.requireChild<Barrier>(R.id.barrier)
        val clCollapse = rootView.requireChild<ConstraintLayout>(R.id.clCollapse)
        val dotIndicatorCarousal = rootView.requireChild<ScrollingPagerIndicator>(R.id.dotIndicatorCarousal)
        val heading = rootView.requireChild<MaterialTextView>(R.id.heading)
        val headingRight = rootView.requireChild<MaterialTextView>(R.id.headingRight)
        val icCollapse = rootView.requireChild<ImageView>(R.id.icCollapse)
        val icLeft = rootView.requireChild<ImageView>(R.id.icLeft)
        val ivHeadingIcon = rootView.requireChild<LottieAnimationView>(R.id.ivHeadingIcon)
        val ivShareIcon = rootView.requireChild<LottieAnimationView>(R.id.ivShareIcon)
        val recycler = rootView.requireChild<RecyclerView>(R.id.recycler)
        val title2 = rootView.requireChild<MaterialTextView>(R.id.title2)
        val tvCollapse = rootView.requireChild<AppCompatTextView>(R.id.tvCollapse)
        // Casting the root to ConstraintLayout requires that common_card_wrapper keeps a
        // ConstraintLayout at its root.
        binding = CarouselPageBinding(
            rootView as ConstraintLayout,
            clCollapse,
            dotIndicatorCarousal,
            heading,
            headingRight,
            icCollapse,
            icLeft,
            ivHeadingIcon,
            ivShareIcon,
            recycler,
            title2,
            tvCollapse
        )
        addView(binding.root)
        // Starting with no elevation, no radius, a transparent background and no compat padding
        // makes the card invisible as a frame until setCardConfig applies a style during render.
        cardElevation = 0.numberToDp(context)
        setRadius(0.numberToDp(context))
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        useCompatPadding = false
        // The CTA comes from the view tag that render sets from the share config, so a missing or
        // non-Cta tag makes the click do nothing.
        binding.ivShareIcon.setOnClickListener {
            (it.tag as? Cta)?.let { cta ->
                onCtaClicked(cta)
            }
        }
        // Reads rightCta from the current data when clicked, so it follows later renders without
        // the listener being installed again.
        binding.headingRight.setOnClickListener {
            data?.data?.rightCta?.let { cta ->
                onCtaClicked(cta)
            }
        }
    }

    /**
     * Shows the expandedCta title and image while expanded, and the collapsedCta ones otherwise.
     * The icon is icCollapse in both cases, so in the expandable mode its image, not its rotation,
     * shows the state.
     */
    internal fun setCtaText(data: CommonCardWrapperWidgetData?) {
        if(expanded) {
            data?.expandedCta?.title.applyToTextView(binding.tvCollapse)
            binding.icCollapse.bindImageUrlWithDefaults(data?.expandedCta?.imgUrl)
        } else {
            data?.collapsedCta?.title.applyToTextView(binding.tvCollapse)
            binding.icCollapse.bindImageUrlWithDefaults(data?.collapsedCta?.imgUrl)
        }
    }

    override fun render(widgetConfig: CommonCardWrapperWidgetConfig) {
        // Stored first, because setCtaText, the click listeners and setItems all read this field
        // rather than the parameter.
        this.data = widgetConfig
        initAdapter
        // Clears the old items before the layout manager and decoration change, so old rows are
        // not laid out with the new settings.
        adapter?.submitItems(null, null)
        val recycler = binding.recyclerView()
        // Without this removal, each horizontal re-render would stack one more peek decoration on
        // the recycler.
        decoration?.let { recycler.removeItemDecoration(it) }
        val data = data?.data
        val indicator = binding.dotIndicatorCarousal
        val isGrid = data?.cardConfig?.grid == true
        recycler.layoutManager = if (isGrid) {
            // A grid wins over orientation; the span defaults to 3 when cardConfig gives none.
            GridLayoutManager(recycler.context, data?.cardConfig?.span ?: 3)
        } else {
            // The orientation is compared ignoring case; a null or other value falls to the
            // vertical branch, because the when gets null or false.
            when (data?.orientation?.equals("horizontal", ignoreCase = true)) {
                true -> {
                    SwipeAttacher.attachSwipeListener(recycler)
                    indicator.visible()
                    val widgetsSize = data?.widgets?.size ?: 0
                    // A peek decoration is added only with 2 or more widgets; a single card gets a
                    // plain horizontal layout with no decoration. The peek value defaults to 0.95
                    // when absent or unparsable.
                    if(widgetsSize > 1) {
                        val peekDecoration = PeekDecoration(
                            data?.peekValue.toFloatOr(0.95f),
                            data?.applyToAll == true
                        )
                        decoration = peekDecoration
                        // Passing -1 as the index appends the decoration after any others already
                        // on the recycler.
                        recycler.addItemDecoration(peekDecoration, -1)
                        LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
                    } else LinearLayoutManager(recycler.context, RecyclerView.HORIZONTAL, false)
                }
                else ->{
                    indicator.gone()
                    LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
                }
            }
        }


        // Overrides the visible or gone state set in the branches above: for example, 3 widgets
        // with dotIndicatorVisible true shows the dots, while 1 widget or a null flag hides them,
        // whatever the orientation.
        indicator.isVisible =
            data?.dotIndicatorVisible == true && (data?.widgets?.size ?: 0) > 1

        // Background color & corners
        data?.bgColor.invokeIfNotBlank {
            binding.root.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it)
            )
        }
        setCardConfig(data?.cardConfig)

        // Card padding
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, binding.root)
        applySpacing(widgetConfig, 0, 0, 0, 0)

        // The heading's bottom padding is used as the list's top padding
        val topPadding = (data?.heading?.padding?.bottom ?: 0).numberToDp(context).toIntOr(0)
        recycler.setPadding(
            recycler.paddingLeft,
            topPadding,
            recycler.paddingRight,
            recycler.paddingBottom
        )
        // Only the config types listed here reach the adapter; any other widget type is dropped
        // without notice, and a null widget list becomes an empty one. A new child type needs both
        // an entry here and a delegate in getIndAdapter.
        adapter?.submitItems(
            (data?.widgets?.filter {
                it is TitleSubtitleWidgetConfig ||
                        it is IndexCardsWidget ||
                        it is QuaroRaWidgetConfig ||
                        it is GenericTitleSubtitleImageWidgetConfig ||
                        it is GenericButtonCtaWidgetConfig ||
                        it is IndStockWalletCardWidgetConfig ||
                        it is ProfileCollapsingWidgetConfig ||
                        it is CommonImageWidgetConfig ||
                        it is StockListDataItemWidget ||
                        it is DailyActivePotWidgetConfig ||
                        it is CommonCardImageWidgetConfig ||
                        it is WalletBalanceWidgetCardConfig ||
                        it is WelneZoWidgetConfig ||
                        it is MyStockItemWidgetConfig ||
                        it is StrategiesPredictionOptionItemWidgetConfig || it is LiveTickTitleWidgetConfig ||
                        it is StrategiesPredictionTitleWidgetConfig || it is StockIndexItemConfig ||
                        it is StrategiesPredictionCardWidgetConfig || it is TransactionDetailsWidgetConfig ||
                        it is TopCategoriesItemWidgetConfig || it is IxnoTecWidgetConfig ||
                        it is CommonCardWrapperWidgetConfig || it is GarroVelItemWidgetConfig
            } ?: emptyList()).toMutableList(),
            null
        )

        // The heading is drawn with its bottom padding set to 0, because that space was already
        // moved to the list's top padding, and keeping both would double the gap.
        val headingPadding = data?.heading?.padding?.copy(bottom = 0)
        data?.heading?.copy(padding = headingPadding).applyToTextView(binding.heading)
        data?.rightCta?.title.applyToTextView(binding.headingRight)

        // Hidden first, because the safe call skips applyToTextView when secondTitle is null, and
        // the view must not keep a title from an earlier render.
        binding.title2.gone()
        data?.secondTitle?.applyToTextView(binding.title2)

        binding.icLeft.bindImageUrl(data?.icon?.imgUrl, context)

        binding.ivHeadingIcon.bindImageUrl(data?.headingCta?.primary?.imgUrl, context)
        // Installed again on each render; the handler reads both the primary and the secondary
        // heading CTA from data at click time.
        binding.ivHeadingIcon.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(
                    this@CommonCardWrapperView.data?.data?.headingCta?.primary,
                    secondaryCta = this@CommonCardWrapperView.data?.data?.headingCta?.secondary
                )
            }
        })
        // Example: minItems "3" gives collapsedCount 3. expanded becomes true only when collapsed
        // is explicitly false, so a null collapsed flag starts in the collapsed state.
        collapsedCount = data?.minItems.toIntOr(0)
        expanded = data?.collapsed == false

        // With an expandedCta, the text button switches between the cut and full lists. Without
        // one, the icon only hides or shows the whole list.
        if (data?.expandedCta != null) {
            val widgets = data?.widgets
            if(widgets.isNullOrEmpty())
                // An empty widget list returns here, so the indicator is not attached and the
                // share icon and its tag keep the values from the previous render.
                return
            // The expand row shows only when there are more widgets than the collapsed count: for
            // example, 4 widgets with minItems 3 show it, and 3 widgets hide it.
            binding.clCollapse.setViewVisible(widgets.size > collapsedCount)
            setCtaText(this.data?.data)
            // This resubmits the items, this time unfiltered and cut to collapsedCount when not
            // expanded, and it replaces the filtered list submitted above.
            setItems(widgets)
            recycler.visible()
            getInitExpandBtn()
        } else {
            binding.clCollapse.visible()
            binding.tvCollapse.gone()
            // The list is shown unless collapsed is explicitly true, and the icon rotation follows
            // the same rule as in the collapse button's click handler.
            val showList = data?.collapsed != true
            recycler.setViewVisible(showList)
            binding.icCollapse.bindImageUrl(data?.collapsedCta?.imgUrl, context)
            binding.icCollapse.rotation = (if (showList) 180F else 0F)
            getInitCollapseBtn()
        }
        // Attached after the layout manager and items are in place, so the indicator reads the
        // current recycler setup.
        indicator.attachToRecyclerView(recycler)

        // The share icon keeps its CTA in the tag for the click listener
        binding.ivShareIcon.bindImageUrlWithDefaults(widgetConfig.data?.share?.imgUrl)
        binding.ivShareIcon.tag = widgetConfig.data?.share
    }

    /**
     * Reads binding.recycler, the same RecyclerView that the lazy initializer gives the adapter.
     */
    private fun CarouselPageBinding.recyclerView(): RecyclerView = recycler
}
