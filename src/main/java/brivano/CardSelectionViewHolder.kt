/*
 * Holds a card row view together with the selection action that RadioClickListener calls; the view
 * binding is created lazily on first access.
 */
package brivano

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewCardSelectionWidgetItemBinding
import app.selvonex.RadioCardData

class CardSelectionViewHolder(
    view: View,
    val onRadioButtonClicked: (position:Int, data: RadioCardData) -> Unit
) : RecyclerView.ViewHolder(view) {

    val binding by lazy {
        ViewCardSelectionWidgetItemBinding.bind(view)
    }
}
