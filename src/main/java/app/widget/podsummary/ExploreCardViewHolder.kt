/*
 * Binds one explore card: logo1 goes into the icon and title1 into the text view, and a debounced
 * click forwards button1's primary action to the callbacks, doing nothing when they are null.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.binding.CardIconBinding
import app.ui.bindImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class ExploreCardViewHolder(
    private val context: Context,
    itemView: View,
    private val clickListener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemView) {
    private val binding = CardIconBinding.bind(itemView)
    fun bind(model: ActionCardsExploreStateResponse) {
        binding.icon.bindImageUrl(model.data?.logo1, context)
        model.data?.title1.applyToTextView(binding.text)

        // The listener is replaced on each bind, so a click always acts on the latest bound model.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                clickListener?.defaultTriggerCta(
                    model.data?.button1?.primary
                )
            }
        })
    }
}
