/*
 * Inflates the marker layout and wraps it in a MarkerViewBinding, acting as a no-argument function
 * that yields the binding. It first checks that both required child views are present.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.MarkerViewBinding
import `in`.raltanex.R

internal class MarkerViewFactory(owner: SeriesValueMarker) : Function0<MarkerViewBinding> {
    private val owner: SeriesValueMarker = owner

    override fun invoke(): MarkerViewBinding {
        val root = LayoutInflater.from(owner.context).inflate(R.layout.custom_marker, null, false)
        // Tracks which required view is being checked, so the exception names the first one
        // missing.
        var id = R.id.linearLayoutMarkerHolder
        val linearLayoutMarkerHolder = ViewBindings.findChildViewById<LinearLayout>(root, R.id.linearLayoutMarkerHolder)
        if (linearLayoutMarkerHolder != null) {
            id = R.id.valueTextView
            val valueTextView = ViewBindings.findChildViewById<TextView>(root, R.id.valueTextView)
            if (valueTextView != null) {
                // The layout's root must be a FrameLayout, or this cast throws.
                return MarkerViewBinding(root as FrameLayout, linearLayoutMarkerHolder)
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
