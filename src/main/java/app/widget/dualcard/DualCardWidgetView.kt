/*
 * Renders a dual card widget made of two cards built from CardData and a centre title and image on
 * a rounded background. render and renderWithPayload cast the config and call bindWidget.
 * bindWidget applies spacing and padding, binds each card through bindCard and styles the centre
 * container. The layout binding is created lazily and added to this frame in init. Each card's tap
 * is debounced and sends that card's logo primary action to viewListener.
 */
package app.widget.dualcard

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.action.CardData
import app.action.DualCardWidgetConfig
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.binding.FundDetailBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding

/**
 * Dual Card widget view displaying start section, end section, and a centre view
 */
class DualCardWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), WidgetRenderer<WidgetConfig> {

    /**
     * Set by DualCardViewFactory; while it is null, card taps do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * The first access, in init, inflates the layout, so a missing child view throws while the
     * view is being constructed.
     */
    private val binding by lazy(DualCardBindingFactory(context))

    init {
        addView(binding.rootLayout)
    }

    /**
     * Binds card data to a specific FundDetailBinding layout
     */
    fun bindCard(card: CardData?, rootLayout: FundDetailBinding) {
        // A null card passes null to each text and image setter, and the click listener is still
        // attached but sends nothing.
        card?.transaction.applyToTextView(rootLayout.transactionName)
        rootLayout.fundImage.bindImageUrl(card?.logo2)
        card?.title.applyToTextView(rootLayout.fundName)
        card?.sectionStart?.title.applyToTextView(rootLayout.firstLabel)
        card?.sectionStart?.subtitle.applyToTextView(rootLayout.firstValue)
        card?.sectionMiddle?.title.applyToTextView(rootLayout.secondLabel)
        card?.sectionMiddle?.subtitle.applyToTextView(rootLayout.secondValue)
        card?.sectionEnd?.title.applyToTextView(rootLayout.thirdLabel)
        card?.sectionEnd?.subtitle.applyToTextView(rootLayout.thirdValue)
        // Each bind attaches a new listener that holds the current card, replacing the one from
        // the previous bind.
        rootLayout.rootLayout.setOnClickListener(CtaClickListener(card, this))
    }

    fun bindWidget(widget: DualCardWidgetConfig) {
        applySpacingDefaults(widget)
        applyWidgetPadding(widget, 8, 8, 4, 4, binding.rootLayout)

        val dualCardData = widget.widgetProperties

        val startSection = dualCardData?.firstCard
        bindCard(startSection, binding.startSection)

        val endSection = dualCardData?.secondCard
        bindCard(endSection, binding.endSection)

        val centerView = dualCardData?.centreView
        centerView?.title.applyToTextView(binding.titleText)
        binding.arrowIcon.bindImageUrl(centerView?.image)
        
        // Apply insetLayerBackground using DrawableFactory

        val cornerRadiusDpValue = numberToDp( 8,context)
        val defaultColor = ContextCompat.getColor(context, android.R.color.white)

        // The centre title's bgColor is used when parseColorOrDefault accepts it; otherwise the
        // background falls back to white.
        val backgroundColor = parseColorOrDefault(defaultColor, centerView?.title?.bgColor)

        val drawable = DrawableFactory.createInsetLayer(backgroundColor,  cornerRadiusDpValue)
        binding.sectionContainer.background = drawable
    }

    override fun render(config: WidgetConfig) {
        bindWidget(config as DualCardWidgetConfig)
    }

    override fun renderWithPayload(config: WidgetConfig, payLoad: Any) {
        val widget = config as DualCardWidgetConfig
        // Rebinding happens only when the payload is a DualCardWidgetConfig, and it binds config
        // rather than the payload; any other payload leaves the view unchanged.
        if (payLoad is DualCardWidgetConfig) {
            bindWidget(widget)
        }
    }

    private class CtaClickListener(private val cardData: CardData?, private val widget: DualCardWidgetView) :
        DebouncedClickListener(500)  {
        /**
         * The 500 passed to DebouncedClickListener sets the debounce window for card taps.
         */
        override fun onDebouncedClick(v: View) {
            // Only the card's logo primary action is sent, so a card without one ignores taps.
            cardData?.logo?.primary?.let { cta ->
                widget.viewListener?.defaultTriggerCta(cta)
            }
        }

    }
}
