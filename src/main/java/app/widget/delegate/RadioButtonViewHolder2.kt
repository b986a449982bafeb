/*
 * Holds one radio-style row with a title, a description and a selection image, together with the
 * callback that receives the clicked position and item. The binding is built lazily on first
 * access by finding each child view by ID, and it throws a NullPointerException naming the first
 * missing ID. The subtitle FrameLayout is only checked for presence. RadioClickListener2 calls
 * onRadioButtonClicked through this holder.
 */
package app.widget.delegate

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ImageTwoTextBinding
import app.widget2.SelectableTitleSubtitleData
import `in`.raltanex.R

class RadioButtonViewHolder2(view: View, val onRadioButtonClicked: (Int, SelectableTitleSubtitleData) -> Unit) : RecyclerView.ViewHolder(view) {
    val binding: ImageTwoTextBinding by lazy {
        // Fails on the first child view that is missing from the item layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivSelection = requireChild<AppCompatImageView>(R.id.iv_selection)
        requireChild<FrameLayout>(R.id.subtitle)
        val tvRadioButtonDescription = requireChild<AppCompatTextView>(R.id.tv_radio_button_description)
        val tvRadioButtonLabel = requireChild<AppCompatTextView>(R.id.tv_radio_button_label)
        // The item layout's root must be a ConstraintLayout, or the cast throws ClassCastException
        // on first access to binding.
        ImageTwoTextBinding(view as ConstraintLayout, ivSelection, tvRadioButtonDescription, tvRadioButtonLabel)
    }
}
