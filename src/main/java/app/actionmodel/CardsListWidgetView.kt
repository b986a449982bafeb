/*
 * Renders a cards-list widget: a titled RecyclerView of cards drawn over a two-colour background.
 * render casts the config and runs setChangeableData to build the title, card items, spacing
 * decoration, adapter and layout manager. It then rebuilds the background behind the inflated
 * binding. renderWithPayload reruns only setChangeableData. The adapter field is shared with
 * CardRemovalHandler, which reads and notifies it, and the orientation string chooses both the
 * card type and the scroll direction.
 */
package app.actionmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.dpToPx
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.makeInvisible
import app.common.view.show
import app.common.view.submitItems
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.share.delegate.DelegatingAdapter
import app.ui.DrawableFactory
import app.ui.binding.DashboardActionsBinding
import app.ui.binding.ItemDashboardHorizontalCardListBinding
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class CardsListWidgetView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    /**
     * Inflated without a parent on first access, which happens in the init block. Its root stays
     * the first child until render inserts the background container at index 0.
     */
    private val binding by lazy {
        DashboardActionsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Created once and reused by every render. The container is emptied and re-added rather than
     * recreated, so the two background views never gain a second parent.
     */
    private val container = LinearLayout(context)
    private val topBackground = View(context)
    private val bottomBackground = View(context)

    /**
     * Replaced on every setChangeableData call. Being lateinit, reading it before the first render
     * throws.
     */
    lateinit var adapter: DelegatingAdapter
    /**
     * Kept so the previous decoration can be removed before a new one is added; otherwise each
     * rebind would stack another set of spacings.
     */
    private var itemDecoration: CardSpacingDecoration? = null

    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
    }

    /**
     * Rebuilds the title, the card list, the decoration and a fresh adapter from config on each
     * call, so nothing from an earlier config carries over.
     */
    private fun setChangeableData(config: CardsListWidgetConfig) {
        // title1 takes priority over title. A null or blank title hides the text view.
        if (config.widgetData?.title1 != null) {
            config.widgetData?.title1.applyToTextView(binding.tvDashboardActionsTitle)
        } else {
            if (config.widgetData?.title.isNullOrBlank()) {
                binding.tvDashboardActionsTitle.hide()
            } else {
                binding.tvDashboardActionsTitle.text = config.widgetData?.title
                binding.tvDashboardActionsTitle.show()
            }
        }

        // True whenever orientation is anything but "horizontal", null included. Those configs get
        // HorizontalCard items in a vertical list, while "horizontal" gets VerticalCard items in a
        // horizontal list.
        val asHorizontalCard = config.widgetData?.orientation.equals("horizontal", true).not()
        val items = ArrayList<CardItem>()
        config.widgetData?.cardsList?.forEach { cardData ->
            if (asHorizontalCard) {
                items.add(HorizontalCard(cardData, config.widgetData?.titleFont, config.widgetData?.subtitleFont))
            } else {
                items.add(VerticalCard(cardData, config.widgetData?.titleFont, config.widgetData?.subtitleFont))
            }
        }

        val cardAspectRatio = config.widgetData?.aspectRatio
        val imgAspectRatio = config.widgetData?.imageAspectRatio
        val titleFont = config.widgetData?.titleFont
        val subtitleFont = config.widgetData?.subtitleFont

        // Measure a sample card holding the longest title and subtitle to get a common card height
        var cardHeight: Int? = null
        // Runs only for the horizontal list. A detached sample card is inflated, sized and
        // measured, and its height is handed to the card delegate.
        if (!asHorizontalCard) {
            var cardWidth = 0
            val cardRootBinding = ItemDashboardHorizontalCardListBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_dashboard_horizontal_card_list, null, false)
            )

            val horizontalMargin = 14.5.dpToPx(context)
            // Example: a 1080 px screen at density 2 loses 29 px per side, leaving 1022 px; with
            // the default 0.6 ratio, 613.2 truncates to 613 px.
            cardWidth = ((context.screenWidth() - horizontalMargin - horizontalMargin) * (cardAspectRatio ?: 0.6)).toInt()
            var imgRatio = imgAspectRatio
            // A null or zero ratio becomes 1.0, so the division below cannot divide by zero and
            // the image comes out square, e.g. 613 px high for a 613 px width.
            if (imgAspectRatio == null || imgAspectRatio == 0.0) {
                imgRatio = 1.0
            }
            val params = cardRootBinding.ivDashboardCard.layoutParams as ViewGroup.LayoutParams
            params.height = (cardWidth / (imgRatio?:0.0)).toInt()
            cardRootBinding.ivDashboardCard.layoutParams = params

            // Longest by character count, not rendered width. The title and subtitle may come from
            // different cards.
            var longestTitle = ""
            var longestSubtitle = ""
            items.forEach { item ->
                if (item is VerticalCard) {
                    val title = item.data.title ?: ""
                    val subtitle = item.data.subtitle ?: ""
                    if (title.length > longestTitle.length) longestTitle = title
                    if (subtitle.length > longestSubtitle.length) longestSubtitle = subtitle
                }
            }

            cardRootBinding.tvCardTitle.apply {
                text = longestTitle
                this.setTextAppearance(com.google.gson.internal.c_2.k(R.style.IndCommonStyles_Subtitle2,
                    titleFont?:""
                ))
                // Invisible rather than gone, so the text still occupies space during measurement.
                makeInvisible()
            }

            cardRootBinding.tvCardSubtitle.apply {
                text = longestSubtitle
                this.setTextAppearance(com.google.gson.internal.c_2.k( R.style.IndCommonStyles_Caption, subtitleFont?:""))
                makeInvisible()
            }

            // Width is fixed at cardWidth and height left unspecified, so measuredHeight is what
            // the content needs at that width.
            val measureSpecWidth = View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY)
            val measureSpecHeight = View.MeasureSpec.UNSPECIFIED
            cardRootBinding.root.measure(measureSpecWidth, measureSpecHeight)

            cardHeight = cardRootBinding.root.measuredHeight
        }

        itemDecoration?.let { currentDecoration ->
            binding.rvDashboardActions.removeItemDecoration(currentDecoration)
        }
        val cardSize = config.widgetData?.cardSize

        // Vertical list: 4 dp sides and 12 dp top and bottom. Horizontal list: 2 dp and 4 dp. Each
        // is converted to pixels and truncated, and edgeMode follows the scroll direction.
        var spcRightDp = when {
            asHorizontalCard -> 4
            else -> 2
        }.numberToDp(context).toInt()

        var spcTopDp = when {
            asHorizontalCard -> 12
            else -> 4
        }.numberToDp(context).toInt()

        val decoration = CardSpacingDecoration(
            topSpacing = spcTopDp,
            bottomSpacing = spcTopDp,
            leftSpacing = spcRightDp,
            rightSpacing = spcRightDp,
            edgeMode = if (asHorizontalCard) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
        )
        itemDecoration = decoration
        binding.rvDashboardActions.addItemDecoration(decoration)

        binding.rvDashboardActions.setNestedScrollingEnabled(false)
        // Keyed by each delegate's viewTypeClass. Only the HorizontalCard delegate gets
        // cardHeight, which is null unless the measurement branch ran, plus a removal handler over
        // this same items list.
        val delegates = buildMap {
            val horizontalCardDelegate = HorizontalCardViewHolder.HorizontalCardDelegate(
                viewListener,
                cardHeight,
                cardAspectRatio,
                imgAspectRatio,
                cardSize,
                CardRemovalHandler(this@CardsListWidgetView, items, config),
            )
            put(horizontalCardDelegate.viewTypeClass, horizontalCardDelegate)
            val verticalCardDelegate = VerticalCardViewHolder.VerticalCardDelegate(viewListener, imgAspectRatio)
            put(verticalCardDelegate.viewTypeClass, verticalCardDelegate)
        }
        adapter = DelegatingAdapter(delegates)

        binding.rvDashboardActions.setAdapter(adapter)
        val layoutManager = if (asHorizontalCard) {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        binding.rvDashboardActions.setLayoutManager(layoutManager)
        // CardRemovalHandler removes from this same list by position and then notifies this
        // adapter.
        adapter.submitItems(items, null)
    }


    override fun render(widgetConfig: WidgetConfig) {
        val config = widgetConfig as CardsListWidgetConfig
        applySpacingDefaults(config, defaultTop = 10)

        setChangeableData(config)

        // set background

        val height: Float = config.widgetData?.cardSize?.getHeight()?.numberToDp(context) ?: 212f
        val dividerRatio = config.widgetData?.bgDividerRatio ?: 0.8f
        val div = height * dividerRatio

        val topBackgroundColor = config.widgetData?.topBgColor
        val bottomBackgroundColor = config.widgetData?.bottomBgColor

        // Detaching the old container first lets repeated renders reuse it without stacking
        // duplicate backgrounds.
        container.removeAllViews()
        removeView(container)

        val topParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        topParams.height = div.toInt()

        topBackground.layoutParams = topParams
        bottomBackground.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Transparent is passed as the default colour for the top strip. The bottom view fills the
        // rest of the container.
        topBackground.background = DrawableFactory.createInsetLayer(
            parseColorOrDefault(ContextCompat.getColor(context, android.R.color.transparent), topBackgroundColor),
            strokeWidth = 0
        )

        bottomBackground.background = DrawableFactory.createInsetLayer(
            parseColorOrDefault(ContextCompat.getColor(context, android.R.color.transparent), bottomBackgroundColor),
            strokeWidth = 0
        )

        container.orientation = LinearLayout.VERTICAL
        container.addView(topBackground)
        container.addView(bottomBackground)

        // Index 0 places the background behind the binding root, so the cards draw over both
        // colours.
        addView(container, 0)
    }

    /**
     * Only a CardsListWidgetConfig payload triggers work. The cards are rebuilt from widgetConfig,
     * not from the payload, and the background from the last render stays unchanged.
     */
    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        val config = widgetConfig as CardsListWidgetConfig
        when (payload) {
            is CardsListWidgetConfig -> {
                setChangeableData(config)
            }
        }
    }
}
