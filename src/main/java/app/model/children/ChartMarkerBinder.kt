/*
 * Inflates the chart marker layout and builds a FrameBinding from it, checking each required child
 * view in turn. As a no-argument function object, each call inflates a fresh, unattached view
 * using the marker view's context. Each lookup first records its ID, so the first missing child
 * stops the chain and its resource name goes into the thrown exception.
 */
package app.model.children

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.FrameBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class ChartMarkerBinder(val viewHolder: ValuationWidgetViewHolder.ChartMarkerView) : () -> FrameBinding {

    override fun invoke(): FrameBinding {
        // The layout is inflated with a null parent and attachToRoot false, so whoever uses the
        // binding must attach the root itself.
        val view = LayoutInflater.from(viewHolder.context).inflate(R.layout.layout_chart_marker_3, null, false)
        // ID of the view being looked up, reported if it is missing
        var id = R.id.markerDate
        val markerDate = ViewBindings.findChildViewById(view, R.id.markerDate) as TextView?
        if (markerDate != null) {
            id = R.id.markerValue1
            val markerValue1 = ViewBindings.findChildViewById(view, R.id.markerValue1) as TextView?
            if (markerValue1 != null) {
                id = R.id.markerValue2
                val markerValue2 = ViewBindings.findChildViewById(view, R.id.markerValue2) as TextView?
                if (markerValue2 != null) {
                    id = R.id.markerValueHolder1
                    // This holder must exist but is not passed into the binding; only the second
                    // holder is kept.
                    if ((ViewBindings.findChildViewById(view, R.id.markerValueHolder1) as LinearLayout?) != null) {
                        id = R.id.markerValueHolder2
                        val markerValueHolder2 = ViewBindings.findChildViewById(view, R.id.markerValueHolder2) as LinearLayout?
                        if (markerValueHolder2 != null) {
                            id = R.id.markerView1
                            val markerView1 = ViewBindings.findChildViewById(view, R.id.markerView1)
                            if (markerView1 != null) {
                                id = R.id.markerView2
                                val markerView2 = ViewBindings.findChildViewById(view, R.id.markerView2)
                                if (markerView2 != null) {
                                    // The root is cast to FrameLayout, so the layout's root must
                                    // be one or this cast throws.
                                    return FrameBinding(
                                        (view as FrameLayout),
                                        markerDate,
                                        markerValue1,
                                        markerValue2,
                                        markerValueHolder2,
                                        markerView1,
                                        markerView2,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; id then names that view, for example
        // markerValue2 when the first two were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
