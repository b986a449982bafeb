/*
 * Holds one single-selection row and its click callback; the view binding is created the first
 * time binding is read and reused for later binds.
 */
package app.widget.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget2.RadioTitleSubtitleData
import `in`.raltanex.databinding.ViewSingleSelectionTextWidgetItemBinding

class SingleSelectionViewHolder(
    itemView: View,
    val onRadioButtonClicked: (position: Int, item: RadioTitleSubtitleData) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    val binding by lazy {
        ViewSingleSelectionTextWidgetItemBinding.bind(itemView)
    }
}
