/*
 * Holds one radio option row and the callback to run when it is chosen. The row's child views are
 * looked up lazily into a RadioButtonBinding on first use of binding. A layout missing a required
 * view therefore fails only then, not when the holder is built.
 */
package app.widget.delegate

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.widget2.RadioTitleSubtitleData
import app.ui.binding.RadioButtonBinding
import `in`.raltanex.R

/**
 * onRadioButtonClicked is read by RadioClickListener, which passes it the holder's adapter
 * position and the row data.
 */
class RadioButtonViewHolder(
    view: View,
    val onRadioButtonClicked: (position: Int, data: RadioTitleSubtitleData) -> Unit
) : RecyclerView.ViewHolder(view) {

    // Binds the item views, failing on the first required view that is missing.
    val binding: RadioButtonBinding by lazy {
        var missingId = R.id.barrier_end
        // The end barrier is only checked for presence; it is not kept in the binding.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_end) != null) {
            missingId = R.id.iv_selection
            val ivSelection = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_selection)
            if (ivSelection != null) {
                missingId = R.id.title3
                val title3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title3)
                if (title3 != null) {
                    missingId = R.id.tv_radio_button_description
                    val tvRadioButtonDescription =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_radio_button_description)
                    if (tvRadioButtonDescription != null) {
                        missingId = R.id.tv_radio_button_label
                        val tvRadioButtonLabel =
                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_radio_button_label)
                        if (tvRadioButtonLabel != null) {
                            // Returns the finished binding from the lazy block; lazy caches it, so
                            // once this succeeds the lookups do not run again for this holder.
                            return@lazy RadioButtonBinding(
                                view as ConstraintLayout,
                                ivSelection,
                                title3,
                                tvRadioButtonDescription,
                                tvRadioButtonLabel
                            )
                        }
                    }
                }
            }
        }
        // Reports the first missing view in lookup order, e.g. title3 when the barrier and
        // selection image exist but title3 does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
