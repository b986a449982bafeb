/*
 * Builds a header section from a RenveMexPageHeaderWidgetConfig. The layout is inflated once into
 * a binding, and render or renderWithPayload casts the config and runs bindConfig. That call
 * paints a fixed background and sets the heading and subheading. It also loads the two CTA images
 * and the header icon when their URLs are non-blank, and wires the two CTA images to viewListener
 * with each CTA's event name.
 */
package feature.stocks.ui.renvemex.widget.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.IndAssurePageHeaderBinding
import com.google.android.material.textview.MaterialTextView
import app.common.format.loadImageUrl
import feature.stocks.ui.renvemex.widget.model.RenveMexPageHeaderWidgetConfig
import `in`.raltanex.R
import listener.WidgetViewListener
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.common.view.DebouncedClickListener

class RenveMexPageHeaderWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WidgetRenderer<WidgetConfig> {

    /**
     * Read at tap time, so it can be set after binding; while it is null, taps do nothing.
     */
    var viewListener: WidgetViewListener? = null
    /**
     * Inflated without a parent and added in init. Each required child is looked up by ID, and a
     * missing one throws NullPointerException naming the resource. The root ConstraintLayout is
     * passed to the binding in two argument positions.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_renvemex_page_header_widget,
            null,
            false
        )

        val ctaLeft = ViewBindings.findChildViewById<ImageView>(view, R.id.ctaLeft)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaLeft))
        val ctaRight = ViewBindings.findChildViewById<ImageView>(view, R.id.ctaRight)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ctaRight))
        val root = view as ConstraintLayout
        val heading = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.renveMexHeading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.renveMexHeading))
        val renveMexIv = ViewBindings.findChildViewById<ImageView>(view, R.id.renveMexIv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.renveMexIv))
        val subheading = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.renveMexSubheading)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.renveMexSubheading))

        IndAssurePageHeaderBinding(
            root,
            ctaLeft,
            ctaRight,
            root,
            heading,
            renveMexIv,
            subheading
        )
    }

    init {
        // Reading binding forces the lazy inflation during construction.
        addView(binding.root)
    }

    fun bindConfig(widgetConfig: RenveMexPageHeaderWidgetConfig) {
        with(binding) {
            // Both colours parse the same literal, so the comparison below is true and the
            // solid-fill branch runs; orientation only matters for the gradient branch.
            val startColor = Color.parseColor("#393E54")
            val endColor = Color.parseColor("#393E54")
            val orientation = GradientDrawable.Orientation.BOTTOM_TOP
            // Same colours give a solid fill, different ones a gradient
            val drawable = if (startColor == endColor) {
                GradientDrawable().apply { setColor(startColor) }
            } else {
                GradientDrawable(orientation, intArrayOf(startColor, endColor))
            }
            // A fresh drawable is created on every bind and replaces the previous background.
            background.background = drawable
            heading.text = widgetConfig.widgetData?.heading
            subheading.text = widgetConfig.widgetData?.subheading

            // Each CTA image loads only for a non-blank SVG URL; otherwise the image view keeps
            // what it already shows.
            if (!widgetConfig.widgetData?.ctaLeft?.primary?.imgUrl?.svg.isNullOrBlank())
                ctaLeft.loadImageUrl(widgetConfig.widgetData?.ctaLeft?.primary?.imgUrl?.svg)

            if (!widgetConfig.widgetData?.ctaRight?.primary?.imgUrl?.svg.isNullOrBlank())
                ctaRight.loadImageUrl(widgetConfig.widgetData?.ctaRight?.primary?.imgUrl?.svg)

            // The flag is true only for a non-blank PNG URL, so the icon is loaded only then.
            var isIconLoaded = false
            if (!widgetConfig.widgetData?.headerIcon?.png.isNullOrBlank()) {
                isIconLoaded = true
            }
            if (isIconLoaded) {
                renveMexIv.loadImageUrl(widgetConfig.widgetData?.headerIcon?.png)
            }

            // Replaces any earlier listener, so taps report this bind's config. A missing event
            // name is passed as an empty string, so the callback still fires.
            ctaLeft.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onCtaLeftClick(widgetConfig.widgetData?.ctaLeft?.primary?.eventName ?: "")
                }
            })

            // Same rule as the left CTA, reporting through onCtaRightClick.
            ctaRight.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onCtaRightClick(widgetConfig.widgetData?.ctaRight?.primary?.eventName ?: "")
                }
            })
        }
    }

    /**
     * Unchecked cast: any other config type throws ClassCastException.
     */
    override fun render(config: WidgetConfig) {
        bindConfig(
            widgetConfig = config as RenveMexPageHeaderWidgetConfig
        )
    }

    /**
     * Ignores the payload and rebinds fully, as render does.
     */
    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        bindConfig(
            widgetConfig = config as RenveMexPageHeaderWidgetConfig
        )
    }
}
