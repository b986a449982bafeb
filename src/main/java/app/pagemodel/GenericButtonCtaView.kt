/*
 * Renders a generic button CTA as a flat card with zero elevation and zero radius, holding one
 * inflated button. render and renderWithPayload both end in bind. bind stores the config in data,
 * applies spacing and padding, and styles the button from the config's primary CTA. The click
 * listener is attached once at construction and receives this view, so at click time it can read
 * whatever data currently holds.
 */
package app.pagemodel

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import app.databinding.GenericButtonCtaWidgetBinding
import app.ui.setContent
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indProfile.GenericButtonCtaWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class GenericButtonCtaView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<WidgetConfig> {

    private val binding: GenericButtonCtaWidgetBinding
    var data: GenericButtonCtaWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null

    init {
        // The layout is inflated without a parent, then added by hand as the card's child.
        binding = GenericButtonCtaWidgetBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        cardElevation = 0.numberToDp(context)
        radius = 0.numberToDp(context)
        binding.apply {
            cta.setOnClickListener(
                GenericButtonCtaClickListener(this@GenericButtonCtaView)
            )
        }
    }

    override fun render(config: WidgetConfig) {
        bind(config as GenericButtonCtaWidgetConfig)
    }

    /**
     * data is first set to the list item's config. If the payload is itself a config, that payload
     * is bound instead, and bind then overwrites data with it.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        val widgetConfig = config as GenericButtonCtaWidgetConfig
        data = widgetConfig
        when (payload) {
            is GenericButtonCtaWidgetConfig -> bind(payload)
            else -> bind(widgetConfig)
        }
    }

    fun bind(widgetConfig: GenericButtonCtaWidgetConfig) {
        data = widgetConfig

        applySpacingDefaults(widgetConfig)

        applyWidgetPadding(widgetConfig, 0, 0, 20, 20, binding.root)

        binding.apply {
            // The primary CTA passed here is null whenever data, its data or its cta is missing.
            // The block styles the button from that CTA.
            cta.setContent(data?.data?.cta?.primary) { cta ->
                cta.title.applyToTextView(this)
                // The app's dark blue color is passed to parseColorOrDefault as the fallback for
                // the CTA's bgColor string.
                setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            context,
                            R.color.indcolors_dark_blue
                        ), cta.bgColor
                    )
                )
                cornerRadius =
                    20.numberToDp(context).toInt()
            }
        }
    }
}
