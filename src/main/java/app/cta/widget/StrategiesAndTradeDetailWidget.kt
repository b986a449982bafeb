/*
 * Renders a StrategyAndTradeDetailWidgetConfig inside a MaterialCardView as a header (heading,
 * subtitle, right CTA text, left icon, toggle button) above a list of
 * GenericTitleSubtitleImageWidgetConfig items. The binding is built once at construction, adding
 * the inflated layout to the card and attaching two click listeners. render stores the config in
 * data, forces the lazy adapter setup, styles the card, submits the filtered items and sets the
 * list's initial shown or hidden state. The click listeners read data, collapsed and visibleCount
 * at click time, so they always act on the most recently rendered config.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.miniapp.widgets.MastHeadActionListener
import app.pagemodel.StateHolder
import app.pagemodel.GenericTitleSubtitleImageDelegate
import app.common.view.submitItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.StrategiesAndTradeDetailWidgetBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.invokeIfNotBlank
import validation.rounded
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.ui.toIntOr
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.indwidget.indProfile.GenericTitleSubtitleImageWidgetConfig
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import `in`.raltanex.R
import strategies.StrategyAndTradeDetailWidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding

class StrategiesAndTradeDetailWidget(context: Context):MaterialCardView(context, null, 0), WidgetRenderer<StrategyAndTradeDetailWidgetConfig>, MastHeadActionListener {
    /**
     * The binding is built during construction. A missing child throws NullPointerException naming
     * that child. apply then adds the root to the card, clears its elevation, radius, background
     * colour and compat padding, and attaches the two click listeners once for the widget's
     * lifetime.
     */
    val binding: StrategiesAndTradeDetailWidgetBinding =
        run {
            val view = LayoutInflater.from(context).inflate(R.layout.strategies_and_trade_detail_widget, null, false)
            var id = R.id.heading
            val heading = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.heading)
            if (heading != null) {
                id = R.id.headingDivider
                val headingDivider = ViewBindings.findChildViewById<IndDividerView>(view, R.id.headingDivider)
                if (headingDivider != null) {
                    id = R.id.headingRight
                    val headingRight = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headingRight)
                    if (headingRight != null) {
                        id = R.id.icLeft
                        val icLeft = ViewBindings.findChildViewById<ImageView>(view, R.id.icLeft)
                        if (icLeft != null) {
                            id = R.id.recycler
                            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
                            if (recycler != null) {
                                id = R.id.subtitle
                                val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subtitle)
                                if (subtitle != null) {
                                    id = R.id.topCollapseButton
                                    val topCollapseButton =
                                        ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.topCollapseButton)
                                    if (topCollapseButton != null) {
                                        val root = view as ConstraintLayout
                                        return@run StrategiesAndTradeDetailWidgetBinding(
                                            root, heading, headingDivider, headingRight,
                                            icLeft, recycler, subtitle, topCollapseButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }.apply {
            addView(root)
            setCardElevation(0.numberToDp(context))
            setRadius(0.numberToDp(context))
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            useCompatPadding = false
            headingRight.setOnClickListener(CardCtaClickListener())
            topCollapseButton.setOnClickListener(ToggleCollapseClickListener())
        }
    /**
     * Holds the config from the last render or renderWithPayload call. It stays null before the
     * first render, and both click listeners do nothing while it is null.
     */
    var data: StrategyAndTradeDetailWidgetConfig? = null

    // Builds the adapter and attaches it to the list on first access.
    val initAdapter: RecyclerView by lazy {
        // This runs once, on the first render, so lifecycle, stateListener and viewListener must
        // be assigned before then. Later changes to those fields do not reach the delegate.
        updateIndAdapter()
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = indAdapter
        }
    }
    /**
     * Null until initAdapter has run; render and the toggle listener skip item submission while it
     * is null.
     */
    var indAdapter: DelegatingAdapter? = null
    /**
     * Taken from minToShow with a default of 0. When the flag is false the toggle submits only
     * this many items, so 2 with five matching widgets submits the first two, and 0 submits an
     * empty list.
     */
    private var visibleCount:Int = 0
    /**
     * True shows the list and divider and selects the expandedCta image; false hides them and
     * selects the collapsedCta image.
     */
    private var collapsed:Boolean = false
    var lifecycle: Lifecycle? = null
    var stateListener: StateHolder? = null
    var viewListener: WidgetCallbacks? = null


    /**
     * Builds a one-entry delegate map keyed by the delegate's viewType. viewListener!! throws if
     * viewListener is unset. A call after initAdapter has run replaces only this field, and the
     * list keeps the adapter it already holds.
     */
    fun updateIndAdapter() {
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val delegate: ViewTypeDelegate<*, *> = GenericTitleSubtitleImageDelegate(lifecycle, stateListener, viewListener!!)
        delegates[delegate.viewType] = delegate
        indAdapter = DelegatingAdapter(delegates)
    }

    /**
     * With radiusConfig present, the background is replaced by a rounded drawable whose missing
     * corners default to 0. Otherwise the card gets a flat background colour and a uniform radius.
     * Colours that are absent or fail to parse fall back to transparent, and a stroke colour falls
     * back to white.
     */
    private fun setCardConfig(data: WidgetCardData?) {
        // A null config or missing elevation gives elevation 0.
        cardElevation = data?.elevation.toFloatOr(0f)
        data?.radiusConfig?.let { radiusData ->
            setBackground(
                rounded(
                    color = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.transparent),
                        data.color
                    ),
                    topLeft = radiusData.topLeft?.numberToDp(context).toFloatOr(0f),
                    topRight = radiusData.topRight?.numberToDp(context).toFloatOr(0f),
                    bottomLeft = radiusData.bottomLeft?.numberToDp(context).toFloatOr(0f),
                    bottomRight = radiusData.bottomRight?.numberToDp(context).toFloatOr(0f)
                ),
            )
        } ?: run {
            setCardBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent),
                    data?.color
                )
            )
            // A missing radius gives square corners (0f).
            radius = data?.radius?.numberToDp(context) ?: 0f
        }
        data?.strokeColor?.let {
            setStrokeColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it))
        }

        data?.strokeSize?.let {
            // strokeSize is converted to an Int before the dp conversion, and the result is
            // truncated to whole pixels.
            strokeWidth = it.toInt().numberToDp(context).toInt()
        }

        // Compat padding is switched on only for a non-zero elevation and is switched off
        // otherwise.
        useCompatPadding = false
        data?.elevation?.let {
            if (it != 0) {
                useCompatPadding = true
            }
        }
    }

    /**
     * Forwards the CTA to the host callbacks; it does nothing when viewListener is null.
     */
    override fun onCtaClicked(cta: Cta?) {
        viewListener?.triggerCta(cta)
    }

    /**
     * This callback and the four below it, through onClose, have empty bodies, so these events do
     * not change this widget.
     */
    override fun onLinkClicked(link: String) {}

    override fun onRefresh() {}

    override fun onToggleVisibility(isVisible: Boolean) {}

    override fun onHeaderClicked() {}

    override fun onStockClicked(ticker: String) {}

    fun onValueChanged(value: String?) {}

    fun onClose() {}

    override fun renderWithPayload(widgetConfig: StrategyAndTradeDetailWidgetConfig, payload: Any) {
        // Only a payload that is itself a config is rendered; the widgetConfig argument is
        // ignored, and any other payload leaves the widget unchanged.
        if (payload is StrategyAndTradeDetailWidgetConfig) {
            data = payload
            render(payload)
        }
    }

    override fun render(widgetConfig: StrategyAndTradeDetailWidgetConfig) {
        data = widgetConfig
        // Reading the lazy property creates and attaches the adapter on the first render and does
        // nothing afterwards.
        initAdapter
        // The root's colour changes only when bgColor is not blank, so a blank or missing value
        // keeps whatever colour an earlier render set.
        data?.widgetProperties?.bgColor.invokeIfNotBlank {
            binding.root.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), it)
            )
        }
        val cardConfig = data?.widgetProperties?.cardConfig
        setCardConfig(cardConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, binding.root)
        applySpacing(widgetConfig, 0, 0, 0, 0)
        // Keeps only GenericTitleSubtitleImageWidgetConfig entries, dropping nulls, so [generic A,
        // other B, null] submits [A]. A null widgets list submits an empty list, clearing earlier
        // items.
        indAdapter?.let { adapter ->
            val items = data?.widgetProperties?.widgets
                ?.filter { it is GenericTitleSubtitleImageWidgetConfig }
                ?: emptyList()
            adapter.submitItems(items.filterNotNull(), null)
        }
        data?.widgetProperties?.heading.applyToTextView(binding.heading)
        data?.widgetProperties?.subTitle.applyToTextView(binding.subtitle)
        data?.widgetProperties?.rightCta?.title.applyToTextView(binding.headingRight)


        binding.icLeft.bindImageUrl(data?.widgetProperties?.icon1?.imgUrl, context)
        visibleCount = data?.widgetProperties?.minToShow.toIntOr(0)
        // The flag becomes true only when the config's collapsed is exactly false; true or null
        // both give false.
        collapsed = data?.widgetProperties?.collapsed == false
        // The toggle image depends on the flag: true shows expandedCta, false shows collapsedCta.
        binding.topCollapseButton.bindImageUrlWithDefaults(
            if (collapsed) {
                data?.widgetProperties?.expandedCta?.imgUrl
            } else {
                data?.widgetProperties?.collapsedCta?.imgUrl
            }
        )
        binding.recycler.setViewVisible(collapsed)
        // When collapseDividerColor is missing or fails to parse, the divider falls back to the
        // grey background colour.
        binding.headingDivider.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_grey_bg),
                data?.widgetProperties?.collapseDividerColor
            )
        )
        // When the flag is true, the filtered widget list is submitted again. A
        // null or empty list returns early, which also skips the divider visibility update at the
        // end.
        if (collapsed) {
            val widgets = data?.widgetProperties?.widgets
            if (widgets.isNullOrEmpty()) {
                return
            }
            indAdapter?.let { adapter ->
                val list = if (collapsed) {
                    widgets.filter { it is GenericTitleSubtitleImageWidgetConfig }.filterNotNull()
                } else {
                    widgets.filter { it is GenericTitleSubtitleImageWidgetConfig }.filterNotNull().take(visibleCount)
                }
                adapter.submitItems(list, null)
            }
        }
        // This is reached only when the flag is false or the widget list is non-empty; otherwise
        // the divider keeps its previous visibility.
        binding.headingDivider.setViewVisible(collapsed)
    }

    private inner class CardCtaClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The CTA is read at click time, so a click with no rightCta in the current config
            // does nothing.
            data?.widgetProperties?.rightCta?.let { onCtaClicked(it) }
        }
    }

    /**
     * Flips the flag, picks the icon from the new state, then shows or hides the
     * list and divider. It submits the filtered widgets: all of them when the flag becomes true,
     * and passed through with visibleCount when it becomes false. Does nothing to the list when
     * widgets are null or empty.
     */
    private inner class ToggleCollapseClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            collapsed = !collapsed
            binding.topCollapseButton
                .bindImageUrlWithDefaults(
                    if (collapsed) {
                        data?.widgetProperties?.expandedCta?.imgUrl
                    } else {
                        data?.widgetProperties?.collapsedCta?.imgUrl
                    }
                )
            binding.recycler.setViewVisible(collapsed)
            // Unlike render, the toggle updates the divider before checking the widget list, so
            // the divider's visibility always follows the new flag.
            binding.headingDivider.setViewVisible(collapsed)
            val widgets = data?.widgetProperties?.widgets
            if (!widgets.isNullOrEmpty()) {
                indAdapter?.let { adapter ->
                    val list = if (collapsed) {
                        widgets.filter { it is GenericTitleSubtitleImageWidgetConfig }.filterNotNull()
                    } else {
                        // The list is filtered in full before take is applied, so visibleCount
                        // counts only matching non-null items, not raw entries.
                        widgets.filter { it is GenericTitleSubtitleImageWidgetConfig }.filterNotNull().take(visibleCount)
                    }
                    adapter.submitItems(list, null)
                }

            }
        }
    }
}
