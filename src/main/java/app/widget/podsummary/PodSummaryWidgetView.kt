/*
 * Renders the pod summary card: a heading with a logo and a background colour, a horizontal row of
 * action cards, a portfolio summary, and a watchlist that can be expanded or collapsed, with
 * search and view-all actions. Setting viewListener creates both DelegatingAdapters and attaches
 * them to their RecyclerViews, so it must be set before bind. Until then the safe-call setItems
 * calls do nothing. render and renderWithPayload both lead into bind, which reads everything from
 * widgetProperties.data and hides sections that have no data. The arrow rotation for the watchlist
 * is kept in a Ref.FloatRef that the toggle listener shares.
 */
package app.widget.podsummary

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.actionmodel.CardSpacingDecoration
import app.common.format.dpToPx
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.homecarousel.HomeCarouselWidgetConfig
import app.homecarousel.HomeCarouselWidgetData
import app.homecarousel.HomeCarouselWidgetResponse
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import bindings.PodSummaryBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kotlin.jvm.internal.Ref

class PodSummaryWidgetView : FrameLayout, WidgetRenderer<WidgetConfig> {
    /**
     * Stays null until viewListener is assigned, because the setter creates it.
     */
    private var widgetAdapter: DelegatingAdapter? = null
    private var wishlistAdapter: DelegatingAdapter? = null
    /**
     * Inflated with no parent. The first access is the constructor's addView, which makes the root
     * the view's child.
     */
    private val binding: PodSummaryBinding by lazy {
        PodSummaryBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * Each assignment builds new adapters that capture the new listener and installs them on both
     * lists.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value

            // Cards are 36% of the screen width, truncated. For example, a 1080 px screen gives
            // 1080 * 0.36 = 388.8, so each card is 388 px wide.
            val cardWidth = (screenWidth(context) * 0.36).toInt()

            // The map is keyed by each delegate's itemClass, so the adapter picks a delegate by
            // the runtime class of each item. If two delegates shared an itemClass, associateBy
            // would keep only the last one.
            val delegates: Map<Class<*>, ViewTypeDelegate<*, *>> = listOf(
                ExploreCardDelegate(
                    cardWidth,
                    value
                ),
                FeatureCardDelegate(
                    cardWidth,
                    value
                ),
                ActionAssetCardDelegate(
                    cardWidth,
                    value
                )
            ).associateBy { it.itemClass }

            widgetAdapter = DelegatingAdapter(delegates)

            binding.rvActionCards.apply {
                // Turning off nested scrolling keeps these inner lists from taking part in the
                // parent's nested scrolling.
                isNestedScrollingEnabled = false
                val spacing = context.dpToPx(6).toInt()
                val edge = context.dpToPx(16).toInt()
                addItemDecoration(CardSpacingDecoration(0, 0, spacing, spacing, 0, edge, edge))
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                adapter = widgetAdapter
            }

            val wishlistDelegates: Map<Class<*>, ViewTypeDelegate<*, *>> = listOf(
                WatchlistItemDelegate(value)
            ).associateBy { it.itemClass }

            wishlistAdapter = DelegatingAdapter(wishlistDelegates)

            binding.rvWishlist.apply {
                isNestedScrollingEnabled = false
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                adapter = wishlistAdapter
                val spacing = context.dpToPx(4).toInt()
                addItemDecoration(CardSpacingDecoration(spacing, spacing, 0, 0, 1))
            }
        }

    constructor(context: Context) : super(context, null, 0) {
        // Reading binding here triggers the lazy inflation. The inflated root is added as this
        // FrameLayout's child.
        addView(binding.root)
    }

    override fun render(widgetConfig: WidgetConfig) {
        // Throws ClassCastException for any WidgetConfig that is not a PodSummaryWidgetConfig.
        bind(widgetConfig as PodSummaryWidgetConfig)
    }

    fun bind(widgetConfig: PodSummaryWidgetConfig) {
        applySpacingDefaults(
            widgetConfig,
            16, 16, bottomMargin = 10
        )

        val data = widgetConfig.widgetProperties?.data
        data?.title1.applyToTextView(binding.tvPodSummaryWidgetHeading)
        binding.ivHeadingLogo.bindImageUrl(
            widgetConfig.widgetProperties?.data?.logo1,
            context
        )

        // White is passed as the default colour when bgColor cannot supply one.
        binding.cardView.setCardBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                widgetConfig.widgetProperties?.data?.bgColor
            )
        )

        val actionCards = widgetConfig.widgetProperties?.data?.actionCards
        // A null or empty list hides the row and skips setItems, so the adapter keeps its previous
        // cards while the row is hidden.
        if (actionCards.isNullOrEmpty()) {
            binding.rvActionCards.hide()
        } else {
            binding.rvActionCards.show()
            widgetAdapter?.setItems(actionCards, null)
        }

        val portfolio = widgetConfig.widgetProperties?.data?.portfolio
        // The portfolio is wrapped in a HomeCarouselWidgetConfig and read back below through
        // widgetResponse.data.portfolio. The also block uses the wrapper only to attach the
        // listener.
        val widgetConfigData = HomeCarouselWidgetConfig(
            HomeCarouselWidgetResponse(
                HomeCarouselWidgetData(
                    portfolio = portfolio
                )
            )
        ).also { cfg ->
            viewListener?.let {
                // The listener is attached on every bind, and only when viewListener is non-null.
                binding.homeCarouselWidget.attachListener(it)
            }
        }

        val homeCarouselData = widgetConfigData.widgetResponse?.data?.portfolio

        binding.homeCarouselWidget.renderSummary(homeCarouselData)

        // ---- Wishlist section ----
        val watchlist = widgetConfig.widgetProperties?.data?.watchlist
        // Unlike the action cards, setItems runs even when the list is null or empty, and the
        // visibility is decided afterwards.
        wishlistAdapter?.setItems(watchlist?.list, null)

        if (watchlist?.list.isNullOrEmpty()) {
            binding.rvWishlist.hide()
        } else {
            binding.rvWishlist.show()
        }

        val search = watchlist?.searchCta?.primary
        // When there is no primary search CTA, the whole search root is hidden.
        if (search != null) {
            search.title.applyToTextView(binding.tvSearch, hideIfEmpty = false)
            binding.ivSearch.bindImageUrl(search.imgUrl, context)
            // Tints the existing background drawable, with black as the default colour.
            binding.searchRoot.background.setTint(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_black),
                    search.bgColor
                )
            )
            binding.searchRoot.setOnClickListener(CtaClickListener(this, search))
            binding.searchRoot.show()
        } else {
            binding.searchRoot.hide()
        }

        watchlist?.viewMoreCta?.primary?.title.applyToTextView(binding.tvViewAll)
        // The click listener is set even when watchlist is null, and that null watchlist is what
        // it receives.
        binding.tvViewAll.setOnClickListener(WatchlistCtaClickListener(this, watchlist))

        watchlist?.title1.applyToTextView(binding.tvWishlist)
        binding.ivWishlist.bindImageUrl(watchlist?.logo1, context)

        // Initial expand/collapse state
        val expanded = watchlist?.currentState.equals("expanded", ignoreCase = true)
        if (expanded) binding.watchlistRoot.show() else binding.watchlistRoot.hide()
        // The arrow points at 180 degrees when expanded and at 0 degrees when collapsed.
        binding.ivWishlist.rotation = if (expanded) 180f else 0f
        // Current arrow rotation, shared with the toggle listener
        val arrowRotation = Ref.FloatRef()
        arrowRotation.element = if (expanded) 180f else 0f

        binding.expandWishlistRoot.setOnClickListener(WatchlistToggleListener(
            binding,
            arrowRotation
        ))
    }

    override fun renderWithPayload(
        widgetConfig: WidgetConfig,
        payload: Any
    ) {
        // This cast throws for a config of another type, even though only the payload is bound. A
        // payload that is not a PodSummaryWidgetConfig is ignored.
        widgetConfig as PodSummaryWidgetConfig
        if (payload is PodSummaryWidgetConfig) {
            bind(payload)
        }
    }
}
