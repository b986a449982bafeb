/*
 * Renders a hero card for a StrategiesHeroWidgetConfig, using a DualLottieTextBinding that
 * StrategiesHeroCardBinder creates on first use. Both render methods cast the config and call
 * bind. bind stores the config, fills five text views and two CTA labels, loads two images and
 * styles the card itself. Clicks on text6 and text7 go to separate listeners, each built with this
 * view.
 */
package app.cta.widget

import android.content.Context
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.DualLottieTextBinding
import strategies.StrategiesHeroWidgetConfig
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import androidx.core.content.ContextCompat
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import `in`.raltanex.R

class WidgetCardView @JvmOverloads constructor(
    context: Context,
) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {

    /**
     * The binding is lazy, but init reads it, so inflation happens during construction.
     */
    private val binding: DualLottieTextBinding by lazy(StrategiesHeroCardBinder(context))

    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.rootView)
        // The listeners are set once and keep a reference to this view, not to any config.
        binding.text6.setOnClickListener(
            PrimaryCtaClickListener(this@WidgetCardView)
        )
        binding.text7.setOnClickListener(
            SecondaryCtaClickListener(
                this@WidgetCardView
            )
        )
    }

    var widgetConfig: StrategiesHeroWidgetConfig? = null

    override fun render(widgetConfig: WidgetConfig) {
        bind(widgetConfig as StrategiesHeroWidgetConfig)
    }

    /**
     * The payload is ignored and a full bind runs; a config of another type fails the cast.
     */
    override fun renderWithPayload(
        widgetConfig: WidgetConfig,
        payload: Any,
    ) {
        bind(
            widgetConfig = widgetConfig as StrategiesHeroWidgetConfig,
        )
    }

    fun bind(widgetConfig: StrategiesHeroWidgetConfig) = with(binding) {
        applySpacingDefaults(widgetConfig)

        applyWidgetPaddingDefaults(widgetConfig, view = container)

        this@WidgetCardView.widgetConfig = widgetConfig
        val config = widgetConfig.widgetProperties

        val singleLineLeftTitle = config?.leftTitle
        singleLineLeftTitle.applyToTextView(text1)
        val singleLineRightTitle = config?.rightTitle
        singleLineRightTitle.applyToTextView(text2)

        val secondTitle = config?.title1
        secondTitle.applyToTextView(text3)

        val singleLineLeftTitle2 = config?.leftSubtitle
        singleLineLeftTitle2.applyToTextView(text4)

        val singleLineRightTitle2 = config?.rightSubtitle
        singleLineRightTitle2.applyToTextView(text5)

        // The primary title of config.cta fills text7 and that of config.cta2 fills text6; in
        // init, text7 got SecondaryCtaClickListener and text6 got PrimaryCtaClickListener.
        val primaryCta = config?.cta?.primary
        primaryCta?.title.applyToTextView(text7)

        val primaryCta2 = config?.cta2?.primary
        primaryCta2?.title.applyToTextView(text6)

        // logo1 and logo3 fill the two Lottie views; no other logo field is read here.
        primaryLottie.bindImageUrlWithDefaults(config?.logo1)

        secondaryLottie.bindImageUrlWithDefaults(config?.logo3)

        val config2 = config?.cardConfig

        val cardElevation = config2?.elevation.toFloatOr(0f)
        setCardElevation(cardElevation)

        val cardRadius = config2?.radius?.numberToDp(context) ?: 0f
        setRadius(cardRadius)

        val bgColor = config2?.color
        // Unlike the footer card, this card sets the color on itself, starting from the
        // transparent resource color.
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent).parseColorOrDefault(bgColor))
    }
}
