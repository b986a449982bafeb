/*
 * Renders a tappable option card from its config: two title texts, one image, and a background on
 * the content layout built from the card's fill colour, corner radius and optional stroke. Tapping
 * anywhere on the root view sends the config's cta to viewListener through triggerCta. The click
 * handler reads widgetConfig when the tap happens, so it uses whatever render stored last; before
 * any render, it passes a null cta.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.c_2
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.toIntOr
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.StrategiesPredictionOptionItemBinding
import strategies.StrategiesPredictionOptionItemWidgetConfig

class StrategiesPredictionOptionItemWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<StrategiesPredictionOptionItemWidgetConfig> {

    /**
     * The lazy binding is inflated with no parent, but the init block forces it right away through
     * addView, so it exists from construction.
     */
    private val binding by lazy {
        StrategiesPredictionOptionItemBinding.inflate(LayoutInflater.from(context))
    }

    var viewListener: WidgetCallbacks? = null
    var widgetConfig: StrategiesPredictionOptionItemWidgetConfig? = null

    init {
        addView(binding.root)
        binding.root.setOnClickListener(object : DebouncedClickListener(0L) {
            override fun onDebouncedClick(v: View) {
                c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
                // A null cta is passed on unchanged rather than skipped.
                viewListener?.triggerCta(widgetConfig?.widgetProperties?.cta)
            }
        })
    }

    override fun render(widgetConfig: StrategiesPredictionOptionItemWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, binding.root)

        // The config is stored only after the padding defaults have been applied, so later clicks
        // see the adjusted config.
        this.widgetConfig = widgetConfig
        val props = widgetConfig.widgetProperties
        binding.run {
            props?.title1.applyToTextView(title1)
            props?.title2.applyToTextView(title2)
            image1Cta.bindImageUrlWithDefaults(props?.image1)

            val cardConfig = props?.cardConfig
            // If the card config or its colour is missing, 0 is passed as the default colour.
            val bgColor = parseColorOrDefault(0, cardConfig?.color)

            // A missing card config or radius falls back to 52, which is then converted with
            // numberToDp.
            val cornerRadius = (cardConfig?.radius ?: 52).numberToDp(context)

            // A stroke counts as present only when strokeColor is a non-empty string. If it is
            // null or "", the width is 0 even when strokeSize is set. If strokeColor is set but
            // strokeSize is null, toIntOr gives a width of 2.
            val isStrokePresent = cardConfig?.strokeColor.isNullOrEmpty().not()
            val strokeWidth = if (isStrokePresent) {
                cardConfig?.strokeSize?.numberToDp(context).toIntOr(2)
            } else 0

            // An empty colour string becomes a null stroke colour rather than being parsed.
            val strokeColor = cardConfig?.strokeColor
                ?.takeIf { it.isNullOrEmpty().not() }
                ?.let { parseColorOrDefault(0, it) }

            contentLayout.background = DrawableFactory.createInsetLayer(
                fillColor = bgColor,
                cornerRadius = cornerRadius,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
            )
        }
    }

    /**
     * The payload is ignored, and the widget is fully re-rendered.
     */
    override fun renderWithPayload(widgetConfig: StrategiesPredictionOptionItemWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
