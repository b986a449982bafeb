/*
 * Inflates the document-upload widget layout and resolves its child views by ID into a
 * ButtonGroupBinding, failing as soon as a looked-up view is absent. Every lookup follows the same
 * pattern: search the inflated tree, and if nothing matches, throw a NullPointerException whose
 * message carries the resource name so the missing ID shows in the crash. The checks run in a
 * fixed order, so only the first missing view is reported. Each invoke returns a new view
 * hierarchy with no parent, and the caller must add binding.root to its own container.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.binding.ButtonGroupBinding
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class DocumentUploadBindingFactory(
    private val context: Context
) : Function0<ButtonGroupBinding> {

    override fun invoke(): ButtonGroupBinding {
        // A null root with attachToRoot false returns the layout's top view detached, and the
        // layout_* attributes on that top element are not applied until it is added to a parent.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_document_upload_widget,
            null,
            false
        )

        // The barrier is checked like every other view, so the layout must contain it for invoke
        // to succeed.
        val barrierButton = ViewBindings.findChildViewById<Barrier>(
            view,
            R.id.barrier_button
        )
        // getResourceName turns the integer ID into its full resource name for the message.
        if (barrierButton == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.barrier_button)
                }"
            )
        }

        val buttonUpload = ViewBindings.findChildViewById<MaterialButton>(
            view,
            R.id.button_upload
        )
        if (buttonUpload == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.button_upload)
                }"
            )
        }

        val clUploadSection = ViewBindings.findChildViewById<ConstraintLayout>(
            view,
            R.id.cl_upload_section
        )
        if (clUploadSection == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.cl_upload_section)
                }"
            )
        }

        // InputFileWidgetView shows this group for the upload prompt and sets it to gone once a
        // file is accepted.
        val group = ViewBindings.findChildViewById<Group>(view, R.id.group)
        if (group == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.group)
                }"
            )
        }

        val ivLogo = ViewBindings.findChildViewById<AppCompatImageView>(
            view,
            R.id.iv_logo
        )
        if (ivLogo == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.iv_logo)
                }"
            )
        }

        val ivUploadedImage = ViewBindings.findChildViewById<AppCompatImageView>(
            view,
            R.id.iv_uploaded_image
        )
        if (ivUploadedImage == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.iv_uploaded_image)
                }"
            )
        }

        val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(
            view,
            R.id.tv_title1
        )
        if (tvTitle1 == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tv_title1)
                }"
            )
        }

        val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(
            view,
            R.id.tv_title2
        )
        if (tvTitle2 == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tv_title2)
                }"
            )
        }

        val tvTitle3 = ViewBindings.findChildViewById<AppCompatTextView>(
            view,
            R.id.tv_title3
        )
        if (tvTitle3 == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tv_title3)
                }"
            )
        }

        val tvUploadError = ViewBindings.findChildViewById<AppCompatTextView>(
            view,
            R.id.tv_upload_error
        )
        if (tvUploadError == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.tv_upload_error)
                }"
            )
        }

        // InputFileWidgetView keeps this button hidden until a file is accepted, and hides it
        // again on an error.
        val uploadAgain = ViewBindings.findChildViewById<Button>(
            view,
            R.id.upload_again
        )
        if (uploadAgain == null) {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.upload_again)
                }"
            )
        }

        // The root is cast to ConstraintLayout, so a layout with any other top element fails here
        // with ClassCastException. Arguments are positional, so swapping views of the same type,
        // such as the three titles or the two image views, would still compile but bind the wrong
        // views.
        return ButtonGroupBinding(
            view as ConstraintLayout,
            buttonUpload,
            group,
            ivLogo,
            ivUploadedImage,
            tvTitle1,
            tvTitle2,
            tvTitle3,
            tvUploadError,
            uploadAgain
        )
    }
}
