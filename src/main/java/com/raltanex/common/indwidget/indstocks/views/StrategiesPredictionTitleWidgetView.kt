/*
 * Renders a title row with two tappable images and a ribbon that carries its own text, image and
 * background drawable. Each image has a separate click listener that forwards only its own cta,
 * and only when that cta exists in the last rendered config. Each cta object supplies both its
 * image URL and its click target. The ribbon object also serves as the style source for the
 * ribbon's background: fill colour, corner radius and stroke.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.StrategiesPredictionTitleBinding
import strategies.StrategiesPredictionTitleWidgetConfig

class StrategiesPredictionTitleWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), WidgetRenderer<StrategiesPredictionTitleWidgetConfig> {

    /**
     * The binding is inflated lazily with no parent, but the init block forces it at construction
     * through addView.
     */
    private val binding by lazy {
        StrategiesPredictionTitleBinding.inflate(LayoutInflater.from(context))
    }

    var viewListener: WidgetCallbacks? = null
    var widgetConfig: StrategiesPredictionTitleWidgetConfig? = null

    init {
        addView(binding.root)
        // Before render, or when image1Cta is null, a tap does nothing, because the let block is
        // skipped.
        binding.image1Cta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetConfig?.widgetProperties?.image1Cta?.let {
                    viewListener?.triggerCta(it)
                }
            }
        })
        // This mirrors the first image's listener but reads image2Cta. Each image triggers only
        // its own cta.
        binding.image2Cta.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetConfig?.widgetProperties?.image2Cta?.let {
                    viewListener?.triggerCta(it)
                }
            }
        })
    }

    override fun render(widgetConfig: StrategiesPredictionTitleWidgetConfig) {
        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, binding.root)

        this.widgetConfig = widgetConfig
        val props = widgetConfig.widgetProperties
        binding.run {
            props?.title1.applyToTextView(title1)
            // A missing ribbon leaves the ribbon text, image and styling all receiving null
            // values.
            val ribbon = props?.ribbonText
            ribbon?.title.applyToTextView(ribbonText)
            image1Cta.bindImageUrlWithDefaults(props?.image1Cta?.imgUrl)
            image2Cta.bindImageUrlWithDefaults(props?.image2Cta?.imgUrl)
            ribbonImg.bindImageUrlWithDefaults(ribbon?.image1)

            // The ribbon object itself provides the background style fields.
            val cardConfig = ribbon
            val bgColor = parseColorOrDefault(0, cardConfig?.bgColor)

            // A missing ribbon or cornerRadius falls back to 52 before conversion to dp.
            val cornerRadius = (cardConfig?.cornerRadius ?: 52).numberToDp(context)

            val isStrokePresent = cardConfig?.strokeColor.isNullOrEmpty().not()
            // No stroke size is read. A non-empty strokeColor always gives a width of 2, passed
            // without numberToDp, unlike the radius.
            val strokeWidth = if (isStrokePresent) 2 else 0

            // An empty colour string yields a null stroke colour.
            val strokeColor = cardConfig?.strokeColor
                ?.takeIf { it.isNullOrEmpty().not() }
                ?.let { parseColorOrDefault(0, it) }

            // Only ribbonLayout gets this drawable; the rest of the row keeps its layout
            // background.
            ribbonLayout.background = DrawableFactory.createInsetLayer(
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
    override fun renderWithPayload(widgetConfig: StrategiesPredictionTitleWidgetConfig, payload: Any) {
        render(widgetConfig)
    }
}
