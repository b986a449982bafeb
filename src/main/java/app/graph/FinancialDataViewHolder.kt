/*
 * Binds a FinancialData entry into the shared bar-graph options layout and reports a tap on its
 * title through the ActionListener. The nested delegate inflates the holder, then on each bind
 * stores the item in boundData and styles the title from the selected or unselected duration text.
 * The click handler reads boundData, so it always acts on the item bound most recently.
 */
package app.graph

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.action.CtaAction
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.IndBarGraphOptionsItemBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.FinancialData
import `in`.raltanex.R

class FinancialDataViewHolder(
    private val listener: ActionListener?,
    private val binding: IndBarGraphOptionsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by the delegate's bind; while it is still null, a tap returns at once.
     */
    private var boundData: FinancialData? = null

    init {
        // The 500 ms debounce drops repeated taps in that window, so one gesture sends at most one
        // action.
        binding.title.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val data = boundData ?: return
                // Only an unselected entry with a non-empty items list sends the action. A null
                // items list makes isEmpty() == false evaluate to false, so it is ignored just
                // like an empty one.
                if (data.isSelected != true && (data.items?.isEmpty() == false)) {
                    listener?.onAction(CtaAction.FinancialOptionSelected(boundData))
                }
            }
        })
    }

    class FinancialDataDelegate(
        private val listener: ActionListener?
    ) : ViewTypeDelegate<Any, FinancialDataViewHolder>(FinancialData::class.java) {

        override fun createViewHolder(parent: ViewGroup): FinancialDataViewHolder {
            val binding = IndBarGraphOptionsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent
            )
            return FinancialDataViewHolder(
               listener = listener,
               binding = binding
            )
        }

        override fun bind(item: Any, viewHolder: FinancialDataViewHolder) {
            val data = item as FinancialData
            viewHolder.boundData = data

            // A null isSelected counts as unselected, so durationTextUnselected is shown.
            val textToPopulate = if (data.isSelected == true) {
                data.durationText
            } else {
                data.durationTextUnselected
            }

            val bgColor = if (data.isSelected == true) {
                data.durationText?.bgColor ?: textToPopulate?.bgColor
            } else {
                data.durationTextUnselected?.bgColor ?: textToPopulate?.bgColor
            }

            val containerBinding = viewHolder.binding
            // If the chosen text is null, the title is not restyled and keeps the text and
            // background from this view's previous binding.
            textToPopulate?.let { optionsText ->
                val context = containerBinding.root.context
                // The tertiary blue resource is the default passed to parseColorOrDefault, paired
                // with the chosen bgColor.
                val backgroundColor = ContextCompat.getColor(context, R.color.indcolors_tretiary_blue).parseColorOrDefault(bgColor)
                containerBinding.title.apply {
                    optionsText.applyToTextView(containerBinding.title)
                    val bgBinding = DrawableFactory.createInsetLayer(
                        color = backgroundColor,
                        cornerRadius = numberToDp(optionsText.radius ?: 8, containerBinding.root.context)
                    )
                    background = bgBinding
                }
            }
        }

        /**
         * Contents and identity both use full equality, so any changed field makes the row count
         * as a different item.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as FinancialData
            newItem as FinancialData
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as FinancialData
            newItem as FinancialData
            return oldItem == newItem
        }

        override fun getViewType(): Int {
            return 300
        }
    }
}
