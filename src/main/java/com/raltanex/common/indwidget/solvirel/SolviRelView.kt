/*
 * Renders a ribbon banner from a SolviRelViewConfig. It fills in an optional icon, text, text and
 * background colors, an optional border tint and an optional clickable link. The view inflates its
 * binding and attaches it as a child once, at construction. Both render and renderWithPayload cast
 * the generic config to SolviRelViewConfig and delegate to renderWidget, so any other config type
 * fails the cast.
 */
package com.raltanex.common.indwidget.solvirel

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.SolviRelBinding
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.setClickableSpan
import `in`.raltanex.R
import app.ui.AppUtils
import app.ui.AppUtils2 as ColorUtils
import app.config.WidgetConfig
import app.config.WidgetRenderer

class SolviRelView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0), WidgetRenderer<WidgetConfig> {

    /**
     * Being lazy, the binding is created on first access, which the init block triggers right
     * away.
     */
    private val bindingLazy = lazy { SolviRelBinding.inflate(LayoutInflater.from(context)) }
    private val binding get() = bindingLazy.value

    init {
        addView(binding.root)
    }

    fun renderWidget(widgetConfig: SolviRelViewConfig) = binding.run {
        val widgetData = widgetConfig.widgetData

        // When the icon is null or blank, no image load is issued for ribbonIconIv.
        if (!widgetData?.icon.isNullOrBlank()) {
            loadImageUrl(ribbonIconIv, widgetData?.icon)
        }
        ribbonTextTv.run {
            text = widgetData?.text

            val textColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                widgetData?.textColor
            )
            setTextColor(textColor)
        }

        val bgColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.ind_black),
                widgetData?.bgColor
            )
        ribbonBgLayout.setBackgroundColor(bgColor)

        // The border tint is changed only when a border color string is present; the white
        // resource is passed only as the parse fallback.
        if(!widgetData?.borderColor.isNullOrBlank()){
            val backgroundList = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                widgetData?.borderColor
            )
            ribbonBorderView.backgroundTintList = ColorUtils.createColorStateList(backgroundList)
        }

        // The span is built from the text already set above, so this step must come after the text
        // assignment, and it needs both link text and link to be non-blank.
        if (!widgetData?.linkTxt.isNullOrBlank() && !widgetData?.link.isNullOrBlank()){
            val spannableString = SpannableString(ribbonTextTv.text.toString())

            // The link is read again from widgetConfig when clicked, because widgetData is a var.
            val clickableAction: () -> Unit = {
                widgetConfig.widgetData?.link?.let {
                    AppUtils.openUrlInApp(context, it)
                }
            }
            val linkTxt = widgetData?.linkTxt ?: "Learn More"
            ribbonTextTv.setClickableSpan(spannableString, linkTxt, true, clickableAction)
            // Reassigning the text is what makes the clickable span appear.
            ribbonTextTv.text = spannableString
        }
    }

    override fun render(config: WidgetConfig) {
        renderWidget(config as SolviRelViewConfig)
    }

    /**
     * The payload is ignored, so this does a full re-render.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        val widgetConfig = config as SolviRelViewConfig
        renderWidget(widgetConfig)
    }

}
