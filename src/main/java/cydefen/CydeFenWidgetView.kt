/*
 * A MaterialCardView that hosts the inflated layout and draws a CydeFenWidgetConfig onto it.
 * Construction triggers inflation through the lazy binding, attaches the root and wires four
 * debounced click listeners that each keep a reference to this view. render stores the config in
 * widgetConfig. The listeners read that field at click time, together with the viewListener that
 * CydeFenWidgetProvider assigns, to choose which Cta to trigger.
 */
package cydefen

import android.content.Context
import androidx.core.content.ContextCompat
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding

class CydeFenWidgetView(context: Context) : MaterialCardView(context, null, 0),
    WidgetRenderer<CydeFenWidgetConfig> {

	var widgetConfig: CydeFenWidgetConfig? = null
	var viewListener: WidgetCallbacks? = null
    /**
     * The first read happens in init, so the layout is inflated while this view is being
     * constructed.
     */
    private val binding by lazy(CydeFenBindingFactory(context))

    init {
        addView(binding.rootLayout)

        // Clicks that arrive before render find widgetConfig null, so they pass null to triggerCta
        // when a viewListener is set.
        binding.fourthAnimation.setOnClickListener(ShareClickListener(this))
        binding.labelText.setOnClickListener(Title5ClickListener(this))

        binding.secondAnimation.setOnClickListener(Icon3ClickListener(this))
        binding.thirdAnimation.setOnClickListener(Icon4ClickListener(this))
    }

	override fun render(config: CydeFenWidgetConfig) {
		widgetConfig = config
        applySpacing(config)
		applyWidgetPadding(config, targetView = binding.progressLayout)

		// From here on, config is the nullable widgetData and shadows the parameter. When it is
		// null, every call below receives null.
		val config = config.widgetData

		config?.title1.applyToTextView(binding.titleText)
		config?.title2.applyToTextView(binding.subtitleText)
		config?.title3.applyToTextView(binding.valueText)
		config?.title4.applyToTextView(binding.changeText)
		config?.title5Cta?.title.applyToTextView(binding.labelText)
		config?.title6.applyToTextView(binding.footerText)

		binding.firstAnimation.bindImageUrlWithDefaults(config?.icon1)
		// secondAnimation shows the image of title5Cta, and its Icon3ClickListener triggers
		// title5Cta as well.
		binding.secondAnimation.bindImageUrlWithDefaults(config?.title5Cta?.imgUrl)
		binding.fourthAnimation.bindImageUrlWithDefaults(config?.share?.imgUrl)
		binding.thirdAnimation.bindImageUrlWithDefaults(config?.icon4Cta?.imgUrl)

		binding.dividerView.setBackgroundColor(
			parseColorOrDefault(
				ContextCompat.getColor(
					context,
					R.color.grey_75
				),
				config?.divider1BgColor
			)
		)

		val cardConfig = config?.cardConfig

		// A missing elevation becomes 0f through toFloatOr. A missing radius skips numberToDp and
		// gives 0f.
		cardElevation = cardConfig?.elevation.toFloatOr(0f)
		radius = cardConfig?.radius?.numberToDp(context) ?:  0f

		// The card color is painted on progressLayout, with transparent as the default.
		binding.progressLayout.setBackgroundColor(
			parseColorOrDefault(
				ContextCompat.getColor(
					context,
					R.color.transparent
				),
				cardConfig?.color
			)
		)
    }

	/**
	 * The payload is ignored, and the whole config is rendered again.
	 */
	override fun renderWithPayload(config: CydeFenWidgetConfig, payload: Any) = render(config)
}
