/*
 * Inflates the drop-down input layout and builds an EditInputBinding from it, as a no-argument
 * factory suited to lazy creation. It looks up the three required children in order, and the first
 * one that is missing stops the build with a NullPointerException naming it.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.EditInputBinding
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

class DropDownViewFactory(private val context: Context) : Lambda<EditInputBinding>(0), Function0<EditInputBinding> {
    override fun invoke(): EditInputBinding {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root goes.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_input_drop_down_widget, null, false)
        // Tracks the id of the child being looked up, reported if it is missing.
        var missingId = R.id.et_input1
        val inputField = ViewBindings.findChildViewById(rootView, missingId) as AppCompatEditText?
        if (inputField != null) {
            missingId = R.id.iv_drop_down
            val iconView = ViewBindings.findChildViewById(rootView, missingId) as AppCompatImageView?
            if (iconView != null) {
                missingId = R.id.tv_title1
                val labelText = ViewBindings.findChildViewById(rootView, missingId) as AppCompatTextView?
                if (labelText != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    return EditInputBinding(rootView as ConstraintLayout, inputField, iconView, labelText)
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if et_input1 and
        // iv_drop_down exist but tv_title1 does not, the message names tv_title1.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
    }
}
