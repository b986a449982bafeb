/*
 * Renders a ButtonWidgetConfig as one styled button inside a FrameLayout and sends its taps to
 * viewListener. The binding is inflated lazily and attached once in init, which also gives the
 * button a starting indcolors_ind_blue fill. Each render call replaces that fill with an inset
 * layer drawable, applies the label text, font style and colour, sizes the button from
 * isWrappedToContent and installs a fresh debounced click listener. renderWithPayload ignores the
 * payload and renders in full.
 */
package com.raltanex.common.indwidget.buttonwidget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import com.google.gson.internal.toStartAlignmentGravity
import com.google.gson.internal.toTextFontStyleRes
import com.raltanex.common.indwidget.buttonwidget.model.ButtonWidgetConfig
import `in`.raltanex.R
import ui.buttonwidget.ButtonCtaListener
import app.ui.DrawableFactory
import app.common.view.DebouncedClickListener
import app.ui.binding.FrameButtonBinding
import app.config.WidgetRenderer

class ButtonWidgetView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), WidgetRenderer<ButtonWidgetConfig> {

    /**
     * Inflated without a parent, so init must add its root to this FrameLayout before anything can
     * show.
     */
    private val binding by lazy { FrameButtonBinding.inflate(LayoutInflater.from(context)) }
    var viewListener: ButtonCtaListener? = null

    init {
        addView(binding.root)
        // Only a starting fill: render assigns a new drawable to binding.button.background, which
        // replaces this colour.
        setBgColor(ContextCompat.getColor(this.context, R.color.indcolors_ind_blue))
    }

    private fun setBgColor(color: Int) {
        binding.button.setBackgroundColor(color)
    }

    override fun render(widgetConfig: ButtonWidgetConfig) {
        val widgetDataConfig = widgetConfig.widgetData
        // The fill comes from label.bgColor and falls back to indcolors_ind_blue when
        // parseColorOrDefault gets no usable value; the other two arguments are fixed at
        // numberToDp(40) and 0.
        val dynamicBg = DrawableFactory.createInsetLayer(
            parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), widgetDataConfig?.label?.bgColor),
            numberToDp(40, context),
            0
        )
        binding.button.background = dynamicBg
        binding.button.text = widgetDataConfig?.label?.text
        binding.button.setTextAppearance(widgetDataConfig?.label?.textFont.orEmpty().toTextFontStyleRes())
        // Set after setTextAppearance because a style that defines a text colour would otherwise
        // replace it; white is the fallback.
        binding.button.setTextColor(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), widgetDataConfig?.label?.textColor))

        // Width is MATCH_PARENT unless isWrappedToContent is exactly true, so a null label or null
        // flag gives a full-width button; height always wraps. In both branches gravity comes from
        // textAlignment, with Gravity.START as the fallback.
        if (widgetDataConfig?.label?.isWrappedToContent != true) {
            binding.button.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = toStartAlignmentGravity(Gravity.START, widgetDataConfig?.label?.textAlignment.orEmpty())
            }
        } else {
            binding.button.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = toStartAlignmentGravity(Gravity.START, widgetDataConfig?.label?.textAlignment.orEmpty())
            }
        }

        // Replaced on every render. viewListener is read at click time, so it can be set after
        // render, and a tap sends nothing while it or widgetData is null.
        binding.button.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let { listener ->
                    widgetConfig.widgetData?.let { data ->
                        listener.onCtaClick(data)
                    }
                }
            }
        })
    }

    override fun renderWithPayload(widgetConfig: ButtonWidgetConfig, payload: Any) {
         render(widgetConfig)
    }


}
