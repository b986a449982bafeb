/*
 * Shows a footer widget as a text label on a colored background, and reports the primary CTA when
 * the widget is tapped. The init block inflates the layout, finds the one required TextView and
 * builds the binding. render then applies spacing, background color and text, and sets the click
 * handler.
 */
package com.raltanex.common.indwidget.profilewidgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.widget.FooterWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import databinding.FooterWidgetBinding
import app.common.format.parseColorOrDefault
import `in`.raltanex.R

class FooterWidgetView : FrameLayout, WidgetRenderer<FooterWidgetConfig> {

    /**
     * Both constructors pass DEFAULT_STYLE (0) as defStyleAttr, so no theme attribute supplies
     * default styling.
     */
    constructor(context: Context) : super(context, null, DEFAULT_STYLE)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        DEFAULT_STYLE
    )

    var viewListener: WidgetCallbacks? = null
    private val binding: FooterWidgetBinding

    companion object {
        const val DEFAULT_STYLE = 0
    }

    init {
        // Inflated without a parent and attached by addView below.
        val v = LayoutInflater.from(context).inflate(R.layout.view_footer_widget, null, false)

        val ivBg = R.id.tv_footer_widget

        // If the TextView is absent, construction throws a NullPointerException that names the
        // missing resource.
        val tvFooterWidget = ViewBindings.findChildViewById<TextView>(v, ivBg) ?: run {
            val missingId = v.resources.getResourceName(ivBg)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The cast requires the layout root to be a ConstraintLayout.
        binding = FooterWidgetBinding(v as ConstraintLayout, tvFooterWidget)

        addView(v)
    }

    override fun render(widgetConfig: FooterWidgetConfig) {
        with(widgetConfig) {
            applySpacingDefaults(widgetConfig)
            // The background changes only when bgColor is non-null, and dark_blue is passed as the
            // fallback color.
            footerWidgetData?.bgColor?.let { backgroundColor ->
                val color = parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.dark_blue),
                    backgroundColor
                )
                binding.root.setBackgroundColor(color)
            }
            footerWidgetData?.ctaDetails?.primary?.title.applyToTextView(binding.tvFooterWidget)
            // Hands the footer's primary CTA to the listener on tap.
            binding.root.setOnClickListener {
                // viewListener is read at tap time, so a listener set after render still receives
                // clicks, and a null listener makes taps do nothing.
                viewListener?.onCtaClicked(widgetConfig.footerWidgetData?.ctaDetails?.primary)
            }
        }
    }

    /**
     * A payload of any other type is ignored, and widgetConfig itself is never used.
     */
    override fun renderWithPayload(widgetConfig: FooterWidgetConfig, payload: Any) {
        if (payload is FooterWidgetConfig) render(payload)
    }
}
