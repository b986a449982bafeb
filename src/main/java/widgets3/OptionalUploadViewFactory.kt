/*
 * Inflates the optional-upload layout and wraps its child views in an OptionalUploadBinding,
 * acting as a no-argument function so callers can invoke the factory directly. Each required child
 * is looked up by ID and cast to its expected type. A missing view aborts with a
 * NullPointerException naming the resource, so a binding is returned only when every view is
 * found.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OptionalUploadBinding
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class OptionalUploadViewFactory(val context: Context ) : (() -> OptionalUploadBinding){

    override fun invoke(): OptionalUploadBinding {
        // Inflated with no parent and attachToRoot false, so the XML root's layout params are not
        // applied and the caller must add the returned root to a container.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_optional_upload_widget, null, false)
        // Returns Nothing, so it can sit on the right of each ?: and leave every looked-up value
        // non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val button1 = ViewBindings.findChildViewById(view, R.id.button1) as Button? ?: missingView(R.id.button1)
        val button2 = ViewBindings.findChildViewById(view, R.id.button2) as Button? ?: missingView(R.id.button2)
        val button3 = ViewBindings.findChildViewById(view, R.id.button3) as Button? ?: missingView(R.id.button3)
        val uploadedImage = ViewBindings.findChildViewById(view, R.id.iv_uploaded_image) as AppCompatImageView? ?: missingView(R.id.iv_uploaded_image)
        val logo1 = ViewBindings.findChildViewById(view, R.id.logo1) as AppCompatImageView? ?: missingView(R.id.logo1)
        val logo2 = ViewBindings.findChildViewById(view, R.id.logo2) as AppCompatImageView? ?: missingView(R.id.logo2)
        val optionDivider = ViewBindings.findChildViewById(view, R.id.option_divider) as AppCompatTextView? ?: missingView(R.id.option_divider)
        val title1 = ViewBindings.findChildViewById(view, R.id.tv_title1) as AppCompatTextView? ?: missingView(R.id.tv_title1)
        val title2 = ViewBindings.findChildViewById(view, R.id.tv_title2) as AppCompatTextView? ?: missingView(R.id.tv_title2)
        val uploadError = ViewBindings.findChildViewById(view, R.id.tv_upload_error) as AppCompatTextView? ?: missingView(R.id.tv_upload_error)
        val option1 = ViewBindings.findChildViewById(view, R.id.view_option1) as ConstraintLayout? ?: missingView(R.id.view_option1)
        val option2 = ViewBindings.findChildViewById(view, R.id.view_option2) as ConstraintLayout? ?: missingView(R.id.view_option2)
        val parentLayout = ViewBindings.findChildViewById(view, R.id.view_parent) as ConstraintLayout? ?: missingView(R.id.view_parent)
        // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException;
        // the argument order must match OptionalUploadBinding's constructor.
        return OptionalUploadBinding(
            view as LinearLayout, button1, button2, button3, uploadedImage, logo1, logo2,
            optionDivider, title1, title2, uploadError, option1, option2, parentLayout
        )
    }

}
