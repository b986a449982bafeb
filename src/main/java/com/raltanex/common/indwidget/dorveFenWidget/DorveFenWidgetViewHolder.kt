/*
 * Renders a floating action button with an optional gradient label strip above it, both built from
 * a DorveFenWidgetConfig. The layout is inflated the first time binding is read. render shows or
 * hides the label strip and the button separately, based on whether footerText and button are
 * present. Button clicks are routed to viewListener. renderWithPayload re-renders only when the
 * payload is itself a config of this type.
 */
package com.raltanex.common.indwidget.dorveFenWidget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.dorvefen.DorveFenWidgetConfig
import app.ui.AppUtils2
import app.ui.DrawableFactory
import app.ui.binding.DorveFenWidgetBinding
import app.ui.bindImageUrlWithDefaults
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class DorveFenWidgetViewHolder @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) :
    FrameLayout(context, attr, 0), WidgetRenderer<DorveFenWidgetConfig> {

    // Inflates the layout without a parent and binds its required child views
    private val binding: DorveFenWidgetBinding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_floating_action_cta_widget, null, false)
        // missingId always holds the id about to be checked, so the exception names the first
        // required child that was not found.
        var missingId = R.id.dorveFen
        val dorveFen: FloatingActionButton? = ViewBindings.findChildViewById(view, R.id.dorveFen)
        if (dorveFen != null) {
            missingId = R.id.linearLayout
            val linearLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.linearLayout)
            if (linearLayout != null) {
                val root = view as ConstraintLayout
                val title1: TextView? = ViewBindings.findChildViewById(view, R.id.title1)
                if (title1 != null) {
                    return@lazy DorveFenWidgetBinding(root, dorveFen, linearLayout, title1)
                }
                missingId = R.id.title1
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Set by the host; while it is null, button clicks do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        // Reading binding here triggers inflation, so a missing child view throws during
        // construction rather than on first render.
        addView(binding.root)
    }

    override fun render(widgetConfig: DorveFenWidgetConfig) {

        // If widgetData or footerText is null the let is skipped and the elvis hides the strip.
        // Otherwise show() is called, so a reused view hidden by an earlier render appears again.
        widgetConfig.widgetData?.footerText?.let { footerData ->
            binding.linearLayout.show()

            footerData.title.applyToTextView(binding.title1)

            // The white resource color is the default handed to parseColorOrDefault for each end
            // of the gradient.
            val bgColor =
                ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(
                    footerData.bgColor1
                )
            val bgColorEnd =
                ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(
                    footerData.bgColor2
                )

            // With RIGHT_LEFT, bgColor1 sits at the right edge and bgColor2 at the left. The
            // numeric arguments go unchanged to createCornerRadiiWithDefaults.
            val backgroundDrawable =
                DrawableFactory.createCornerRadiiWithDefaults(
                    intArrayOf(bgColor, bgColorEnd),
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    0,
                    200,
                    200
                )
            binding.linearLayout.background = backgroundDrawable

        } ?: binding.linearLayout.hide()

        // Mirrors the footer logic: a null widgetData or button hides the button.
        widgetConfig.widgetData?.button?.let { buttonData ->
            binding.dorveFen.show()

            binding.dorveFen.bindImageUrlWithDefaults(buttonData.primary?.imgUrl)

            // The blue resource color is the default when primary or its bgColor is null.
            val bgColor = ContextCompat.getColor(context, R.color.indcolors_tretiary_blue).parseColorOrDefault(
                buttonData.primary?.bgColor
            )

            val backgroundColor = AppUtils2.createColorStateList(bgColor)
            binding.dorveFen.backgroundTintList = backgroundColor

            // Each render installs a new listener that replaces the previous one, passing 500L as
            // the debounce interval.
            binding.dorveFen.setOnClickListener(object :
                DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // Re-reads the button data from the captured widgetConfig at click time; a
                    // null primary is still passed through.
                    viewListener?.defaultTriggerCta(
                        widgetConfig.widgetData?.button?.primary
                    )
                }
            })
        } ?: binding.dorveFen.hide()
    }

    override fun renderWithPayload(widgetConfig: DorveFenWidgetConfig, payload: Any) {
        // Payloads of any other type are ignored, and the current view is left unchanged.
        if (payload is DorveFenWidgetConfig) {
            render(payload)
        }
    }
}
