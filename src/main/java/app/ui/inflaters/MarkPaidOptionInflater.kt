/*
 * Inflates view_mark_paid_opt_item without a parent and wraps its amount text view, radio button
 * and LinearLayout root in a new MarkPaidOptionBinding. It throws NullPointerException with the
 * resource name when either child id is absent.
 */
package app.ui.inflaters

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.viewbinding.ViewBindings
import app.ui.binding3.MarkPaidOptionBinding
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class MarkPaidOptionInflater(private val context: Context) : () -> MarkPaidOptionBinding {
    override fun invoke(): MarkPaidOptionBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.view_mark_paid_opt_item, null, false)
        var id: Int
        id = R.id.markCCPaidAmtTv
        val markCCPaidAmtTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.selectMarkPaidRb
        val selectMarkPaidRb: RadioButton = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        // The root element must be a LinearLayout, or this cast throws ClassCastException.
        // Argument order follows the binding constructor.
        return MarkPaidOptionBinding(view as LinearLayout, markCCPaidAmtTv, selectMarkPaidRb)
    }
}
