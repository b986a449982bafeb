/*
 * Renders a configurable card with two title/subtitle pairs, an animated progress bar and a
 * wrapping row of text bubbles, all driven by a FilterDetailWidgetConfig. The layout is inflated
 * once in a lazy binding, and the constructor forces it by adding its root, so every later render
 * works on the same child views. render builds the rounded, bordered background first, then the
 * padding, then copies text styles, colors, progress and bubbles. renderWithPayload reuses render
 * only when the payload is itself a config. When widgetProperties is null, the card still gets the
 * default background and padding, but its texts, progress and bubbles are left untouched.
 */
package com.raltanex.common.customview

import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.resource.CoreActivity
import bindings.FilterDetailWidgetViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.IndTextDataMargins
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import ui.filterdetail.FilterDetailWidgetConfig
import `in`.raltanex.R
import app.ui.AppUtils2
import app.ui.DrawableFactory
import app.ui.toIntOr
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding

class FilterDetailWidgetView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WidgetRenderer<FilterDetailWidgetConfig> {

    /**
     * Inflated without a parent so that init can add the root itself; each child is looked up
     * explicitly, and inflation fails at once, naming the missing ID, instead of yielding a
     * half-built binding.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.filter_detail_widget_view, null, false)

        // Looks up a child of the inflated layout, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bubbles = requireChild<FlexboxLayout>(R.id.bubbles)
        val progressBar = requireChild<ProgressBar>(R.id.progressBar)
        val progressSubtitle = requireChild<AppCompatTextView>(R.id.progressSubtitle)
        val subTitleOne = requireChild<AppCompatTextView>(R.id.subTitleOne)
        val subTitleTwo = requireChild<AppCompatTextView>(R.id.subTitleTwo)
        val titleOne = requireChild<AppCompatTextView>(R.id.titleOne)
        val titleTwo = requireChild<AppCompatTextView>(R.id.titleTwo)
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        FilterDetailWidgetViewBinding(
            view as ConstraintLayout,
            bubbles,
            progressBar,
            progressSubtitle,
            subTitleOne,
            subTitleTwo,
            titleOne,
            titleTwo
        )
    }

    var viewListener: WidgetCallbacks? = null

    init {
        // This is the first access of binding, so inflation happens during construction rather
        // than on the first render.
        addView(binding.root)
    }

    // Applies the configuration to the views
    override fun render(widgetConfig: FilterDetailWidgetConfig) {

        val filterDetailWidgetProperties = widgetConfig.widgetProperties

        val backgroundColor = filterDetailWidgetProperties?.bgColor
        val backgroundBorder = filterDetailWidgetProperties?.borderStroke
        val backgroundCorner = filterDetailWidgetProperties?.borderRadius
        val borderFillColor = filterDetailWidgetProperties?.borderColor

        // Transparent is the fallback handed to parseColorOrDefault, so a card without a usable
        // bgColor shows whatever lies behind it.
        val color = parseColorOrDefault(
            defaultColor = ContextCompat.getColor(context, android.R.color.transparent),
            backgroundColor
        )

        /* Background Drawable  */
        val backgroundDrawable = DrawableFactory.createInsetLayer(
            fillColor = color,
            cornerRadius = numberToDp(backgroundCorner ?: 12, context),
            strokeWidthDp = backgroundBorder ?: 1,
            insetColor = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(context, R.color.white_color),
                borderFillColor
            )
        )
        binding.root.background = backgroundDrawable

        applySpacingDefaults(widgetConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, binding.root)

        if (filterDetailWidgetProperties != null) {
            with(binding) {
                filterDetailWidgetProperties.title1.applyToTextView(titleOne)
                filterDetailWidgetProperties.subTitle1.applyToTextView(subTitleOne)
                filterDetailWidgetProperties.title2.applyToTextView(titleTwo)
                filterDetailWidgetProperties.subTitle2.applyToTextView(subTitleTwo)
                filterDetailWidgetProperties.progressSubtitle.applyToTextView(progressSubtitle)

                /* Progress bar */
                val progress =  filterDetailWidgetProperties.progressBar
                val barColor = progress?.barColor

                // The filled part falls back to the green color and the track below falls back to
                // white when the config gives no usable color.
                progressBar.progressTintList = AppUtils2.createColorStateList(parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_green),
                    barColor
                ))

                progressBar.progressBackgroundTintList = AppUtils2.createColorStateList(parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.white_color),
                    progress?.barBgColor
                ))

                var progressValue = progress?.progressValue?:0f
                /* progress bar animation */
                val progressInt:Int = progressValue.toIntOr(0)
                // Clamps to at least 1 so the bar always shows a sliver: a converted value of 0 or
                // -3 animates to 1, while 42 animates to 42; values above the bar's max are capped
                // by ProgressBar itself.
                val value = when{
                    progressInt < 1 -> {
                        1
                    }
                    else -> progressInt
                }
                (context as? CoreActivity)?.lifecycleScope?.launchWhenStarted {
                    ObjectAnimator.ofInt(progressBar, "progress", 0, value).start()
                }
                /* progress bar ends*/

                bubbles.removeAllViews()
                // The container is cleared just above before rebuilding, so repeated renders
                // replace bubbles rather than append them; when bubbleRows or listBubbles is null
                // the row stays empty.
                val bubbleRows = filterDetailWidgetProperties.bubbleRows
                if (bubbleRows != null) {
                    bubbleRows.listBubbles?.forEach {
                        // Each string gets its own text view, and all of them share the row's text
                        // color, font, background, radius, border and stroke; the background
                        // drawable is switched on and IndTextDataMargins receives 15, 15, 5, 5.
                        bubbles.addView(AppCompatTextView(context).apply {
                            IndTextData(
                                text = it,
                                color = bubbleRows.bubbleTextColor,
                                font = bubbleRows.bubbleFont,
                                bgColor = bubbleRows.bgColor,
                                applyBackgroundDrawable = true,
                                margins = IndTextDataMargins(
                                    15,
                                    15,
                                    5,
                                    5
                                ),
                                radius = bubbleRows.bubbleRadius?.toFloat(),
                                borderColor = bubbleRows.borderColor,
                                strokeSize = bubbleRows.bubbleStroke,
                            ).applyToTextView(this)
                            layoutParams = (LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // Puts 8 dp, truncated to whole pixels, above and to the right of
                                // each bubble so the items stay apart as FlexboxLayout wraps them.
                                setMargins(
                                    0,
                                    numberToDp(8, context).toInt(),
                                    numberToDp(8, context).toInt(),
                                    0
                                )
                            })
                        })
                    }
                }
            }
        }
    }

    // Re-renders only when the payload carries a new configuration
    override fun renderWithPayload(widgetConfig: FilterDetailWidgetConfig, payload: Any) {
        // Payloads of any other type are ignored, and the current rendering stays as it is.
        if (payload is FilterDetailWidgetConfig) {
            render(payload)
        }
    }
}
