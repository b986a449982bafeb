/*
 * Renders a TextWidgetViewConfig into one TextView: the text (parsed as compact HTML on request),
 * font style, colour, alignment, a rounded one-colour background and symmetric padding. The
 * binding is inflated lazily and attached in init. render and renderWithPayload restyle the same
 * TextView, while getText and setText read or replace its text directly.
 */
package com.raltanex.common.indwidget.textwidget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import com.google.gson.internal.toStartAlignmentGravity
import com.google.gson.internal.toTextFontStyleRes
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import `in`.raltanex.R
import app.ui.DrawableFactory
import widgetbindings.TextWidgetBinding
import app.config.WidgetRenderer

class TextWidgetView(context: Context, attrs: AttributeSet?):
    FrameLayout(context, attrs, 0),
    WidgetRenderer<TextWidgetViewConfig>
{
    private val binding by lazy { TextWidgetBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    override fun render(widgetConfig: TextWidgetViewConfig) {
        val widgetDataConfig = widgetConfig.widgetData
        binding.textView.apply {
            // Only an explicit true parses HTML, and there null text becomes an empty string; the
            // plain branch passes null through.
            if (widgetDataConfig?.isHtml == true) {
                text = HtmlCompat.fromHtml(
                    widgetDataConfig?.text.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                text = widgetDataConfig?.text
            }
            // Runs before the colour step, so the currentTextColor read there already reflects
            // this style.
            setTextAppearance(
                widgetDataConfig?.textFont
                    .toTextFontStyleRes()
            )
            // A blank textColor keeps whatever colour is already set, and an unrecognised
            // value falls back to that same colour.
            if (!widgetDataConfig?.textColor.isNullOrBlank()) {
                setTextColor(parseColorOrDefault(currentTextColor, widgetDataConfig?.textColor))
            }
            gravity = toStartAlignmentGravity(Gravity.START, widgetDataConfig?.textAlignment.orEmpty())
            // A one-colour gradient, white unless bgColor parses. bgRadius is converted with
            // numberToDp, and a missing radius gives square corners.
            background = DrawableFactory.createGradientWithDefaults(
                colors = intArrayOf(
                    parseColorOrDefault(ContextCompat.getColor(this@TextWidgetView.context, R.color.indcolors_ind_white) , widgetDataConfig?.bgColor)
                ),
                cornerRadius = widgetDataConfig?.bgRadius?.let { numberToDp(it, this@TextWidgetView.context).toInt() } ?: 0
            )
            // Missing paddings become 0. Each axis uses the same value on both sides and replaces
            // any earlier padding.
            val paddingHorizontal = widgetDataConfig?.paddingHorizontal?.let { numberToDp(it, this@TextWidgetView.context) }?.toInt() ?: 0
            val paddingVertical = widgetDataConfig?.paddingVertical?.let { numberToDp(it, this@TextWidgetView.context) }?.toInt() ?: 0
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        }
    }

    override fun renderWithPayload(widgetConfig: TextWidgetViewConfig, payload: Any) {
        render(widgetConfig)
    }

    /**
     * These bypass render, so the styling from the last render stays.
     */
    fun getText() = binding.textView.text
    fun setText(text: String) {
        binding.textView.text = text
    }

}
