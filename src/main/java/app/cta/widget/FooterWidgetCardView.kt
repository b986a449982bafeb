/*
 * Renders a card view that owns an inflated FooterCardBinding and fills it from a
 * StrategiesPredictionListOptionItemWidgetCardConfig. Both render entry points cast the generic
 * config and call bind. bind stores the config for WidgetCtaClickListener to read at click time,
 * then sets texts, images, elevation, radius and colors. The caller must set viewListener, or
 * clicks on title7 reach nothing.
 */
package app.cta.widget

import android.content.Context
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.FooterCardBinding
import strategies.StrategiesPredictionListOptionItemWidgetCardConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.core.content.ContextCompat
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import app.ui.invokeIfNotBlank
import `in`.raltanex.R

class FooterWidgetCardView @JvmOverloads constructor(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * init reads binding.root, so inflation happens during construction; every later access reuses
     * that one binding.
     */
    private val binding: FooterCardBinding by lazy(CardBindingFactory(context))

    var viewListener: WidgetCallbacks? = null

    var widgetConfig: StrategiesPredictionListOptionItemWidgetCardConfig? = null

    init {
        addView(binding.root)
        binding.title7.setOnClickListener(WidgetCtaClickListener(this))
    }

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as StrategiesPredictionListOptionItemWidgetCardConfig)
    }

    /**
     * The payload is ignored, so a partial update redoes the full bind; a config of another type
     * throws ClassCastException at the cast.
     */
    override fun renderWithPayload(
        widgetConfig: WidgetConfig,
        payload: Any,
    ) {
        bind(
            widgetConfig = widgetConfig as StrategiesPredictionListOptionItemWidgetCardConfig,
        )
    }

    fun bind(widgetConfig: StrategiesPredictionListOptionItemWidgetCardConfig) = with(binding) {
        applySpacingDefaults(widgetConfig)

        applyWidgetPaddingDefaults(widgetConfig, view = childHolder)

        // The config is stored before any view is filled, so the title7 click listener reads the
        // config from the latest bind.
        this@FooterWidgetCardView.widgetConfig = widgetConfig
        val config = widgetConfig.widgetProperties

        // title1..title6 are text; title7 is the CTA, whose title fills view title7.
        config?.title1.applyToTextView(title1)

        config?.title2.applyToTextView(title2)

        config?.title3.applyToTextView(title3)

        config?.title4.applyToTextView(title4)

        config?.title5.applyToTextView(title5)

        config?.title6.applyToTextView(title6)

        // Only the CTA's title is shown here; the click listener sends the whole title7 object.
        val secondTitle = config?.title7?.title
        secondTitle.applyToTextView(title7)

        val config2 = config?.footerSection

        config2?.title1.applyToTextView(footerTitle1)

        icon1.bindImageUrlWithDefaults(config?.icon1)

        icon2.bindImageUrlWithDefaults(config?.icon2)

        footerIcon1.bindImageUrlWithDefaults(config2?.icon1)

        val config3 = config?.cardConfig

        // 0f is passed as the default when the elevation is missing.
        val cardElevation = config3?.elevation.toFloatOr(0f)
        setCardElevation(cardElevation)

        // The radius is converted with numberToDp and falls back to 0 when cardConfig or radius is
        // null; the same expression sets the child's corners below.
        val cardRadius = config3?.radius?.numberToDp(context) ?: 0f
        setRadius(cardRadius)

        val bgColor = config3?.color
        // The configured color is set on the inner child view, not on this card's own background.
        child.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(bgColor))

        // This applies only when the footer title is non-blank. Otherwise the container color and
        // child radius are reset to transparent and zero, so a reused view does not keep the values
        // from its previous bind.
        container.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        child.setRadius(0f)
        config?.footerSection?.title1?.text.invokeIfNotBlank {
            container.setBackgroundColor(
                ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(config2?.cardConfig?.color)
            )
            child.setRadius(config3?.radius?.numberToDp(context) ?: 0f)
        }
    }
}
