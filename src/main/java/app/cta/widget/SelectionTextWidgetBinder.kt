/*
 * Inflates the selection text layout and wraps its root and three required children in a
 * RadioGroupTextBinding. It fails fast with a NullPointerException naming the first missing child,
 * so a layout that no longer matches the binding is caught at inflation rather than at first use.
 * Being a Function0, it can be passed wherever a no-argument factory is expected, such as a lazy
 * initializer, and each invoke() inflates a separate view tree.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.RadioGroupTextBinding
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView

class SelectionTextWidgetBinder(
    private val context: Context,
) : Function0<RadioGroupTextBinding> {
    override fun invoke(): RadioGroupTextBinding {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a container itself.
        val rootView = LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.selection_text_widget,
            /* parent = */ null,
            /* attachToParent = */ false
        )
        // This cast throws ClassCastException if the layout root is not a ConstraintLayout; the
        // same object then fills both of the first two binding slots.
        val constraintLayout = rootView as ConstraintLayout
        val id = R.id.radioGroup
        // The lookups run in a fixed order, so when several views are missing the exception names
        // the first one reached: radioGroup, then title1, then title2.
        val radioGroup = ViewBindings.findChildViewById<RadioGroup>(
            rootView,
            id
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        id
                    )
                )
            )
        val title1TextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            R.id.title1
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.title1
                    )
                )
            )
        val title2TextView = ViewBindings.findChildViewById<MaterialTextView>(
            rootView,
            R.id.title2
        )
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.title2
                    )
                )
            )
        // The argument order must match the RadioGroupTextBinding constructor. The two title views
        // are passed in the same order as their IDs.
        return RadioGroupTextBinding(
            constraintLayout,
            constraintLayout,
            radioGroup,
            title1TextView,
            title2TextView
        )
    }
}
