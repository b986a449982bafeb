/*
 * Builds a framed background for widgets by inflating a layout with an arc-shaped container and a
 * Lottie top background. It checks that both child views exist and wraps them in a binding that
 * callers use to reach them. Finally, it adds the inflated root as this view's only child.
 */
package com.raltanex.common.indwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import binding.WidgetsBackgroundBinding
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import `in`.raltanex.R
import io.github.florent37.shapeofview.shapes.ArcView

class WidgetsBackgroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * JvmField exposes binding to Java as a plain field, without a getter.
     */
    @JvmField
    val binding: WidgetsBackgroundBinding

    init {
        // The layout is inflated without a parent, so it is not attached here. It is added
        // explicitly at the end of init.
        val view = LayoutInflater.from(context).inflate(R.layout.view_widgets_background, null, false)
        val arcView = ViewBindings.findChildViewById(view, R.id.arc_view_container) as ArcView?
        val topBackground = (arcView?.let {
            ViewBindings.findChildViewById(view, R.id.arc_view_top_bg) as LottieAnimationView?
        })

        // If either view is missing, construction fails at once with the missing resource's name,
        // for example the name of arc_view_container.
        if (arcView == null || topBackground == null) {
            // Report the first child view that could not be found
            val missingId = if (arcView == null) R.id.arc_view_container else R.id.arc_view_top_bg
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // This cast assumes the layout's root is a FrameLayout. Any other root throws
        // ClassCastException.
        val layout = view as FrameLayout
        binding = WidgetsBackgroundBinding(layout, arcView, topBackground)
        addView(layout)
    }
}
