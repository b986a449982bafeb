/*
 * RecyclerView adapter that shows one card per rebalancing suggestion, pairing the current fund
 * with the switch option picked from the suggestion's first alternate list. Per-position check and
 * pick state live in two lists that are reset whenever the suggestions are replaced. The view
 * holder's click handlers read the pick to call back with either the chosen switch or the whole
 * alternate list. Callers change picks or frequency and then call refresh to redraw.
 */
package app.rebalancing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RebalancingSuggestionCardBinding
import app.common.format.formatIndianNumber
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.LifecycleViewsHelper
import feature.mutualfunds.models.rebalancing.RebalancingResponse.Data.Rebalanced.Suggestion
import feature.mutualfunds.models.rebalancing.RebalancingResponse.Data.Rebalanced.Suggestion.Detailed.Switch
import `in`.raltanex.R
import timber.log.Timber

class RebalanceSuggestionAdapter (val onEmptyAction: () -> Unit,
                                  private val onAlternateSelected: (List<Switch>, Int, Int) -> Unit,
                                  private val onSwitchClick: (Suggestion, Switch, Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Replacing the list resets every position to checked and to alternate 0, so both state lists
     * stay the same length as the suggestions.
     */
    var suggestions : List<Suggestion> = emptyList()
    set(value){
        checkedStates = ArrayList(value.map { true })
        selectedIndices = ArrayList(value.map{ 0 })
        field = value
    }
    var checkedStates : ArrayList<Boolean> = ArrayList(suggestions.map { true })
    var selectedIndices : ArrayList<Int> = ArrayList(suggestions.map{ 0 })

    /**
     * Shown after "by" in the year labels and the earnings text; a change appears only after the
     * next bind, such as one triggered by refresh.
     */
    var frequency : Int = 0

    inner class SuggestionViewHolder( val binding : RebalancingSuggestionCardBinding): RecyclerView.ViewHolder(binding.root)
    {


        /**
         * Runs once per created holder: it hides both checkbox chips, sets the from-row top margin
         * to 32 in dp units and fixes both row labels, because none of these vary per item.
         */
        init {
            binding.inner.switchFromRow.alternateFundChipCheckbox.visibility = View.GONE
            binding.inner.switchToRow.alternateFundChipCheckbox.visibility = View.GONE

            val layoutParam = binding.inner.switchFromRow.projectionRoot.layoutParams as LinearLayout.LayoutParams
            layoutParam.topMargin = 32.numberToDp(binding.root.context).toInt()

            binding.inner.switchFromRow.chipLabel.text = "Current fund"
            binding.inner.switchToRow.chipLabel.text = "Recommended fund"


            // Opens details for the displayed pick, using outer list index 0 and the inner index
            // from selectedIndices; nothing is sent if the position is out of range or the pick is
            // missing.
            binding.suggestionCardDetails.setOnClickListener(object : DebouncedClickListener(500L)
            {
                override fun onDebouncedClick(v: View) {

                    val position = adapterPosition
                    val item = suggestionAt(position)
                    item?.let {

                        it.detailed?.switch?.let {
                            it.getOrNull(0)?.getOrNull(selectedIndices[position])?.let { suggestion ->
                                onSwitchClick(item, suggestion, position)
                            }
                        }
                    }

                }
            })

            // Hands over the whole first alternate list with the current pick, so the caller can
            // offer other funds for this position.
            binding.suggestionCardAlternateFunds.setOnClickListener(object : DebouncedClickListener(500L)
            {
                override fun onDebouncedClick(v: View) {

                    val position = adapterPosition
                    val item = suggestionAt(position)
                    item?.let {suggestion ->

                        val selectedIndex = selectedIndices[position]

                        suggestion.detailed?.switch?.getOrNull(0)?.let { list ->

                            onAlternateSelected(list, selectedIndex, position)
                        }

                    }

                }
            })


        }

    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    /** Redraws every card after the suggestions, checks or picks changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as SuggestionViewHolder
        Timber.d("adapterPosition: ${viewHolder.adapterPosition}")
        // Reads the holder's adapterPosition rather than the position argument; if that is -1 or
        // past the end, suggestionAt returns null and the card is left unbound.
        val adapterPosition = viewHolder.adapterPosition
        val item = suggestionAt(adapterPosition)
        item?.let { item ->

            selectedIndices.getOrNull(adapterPosition)?.let { selectedIndex ->

                val switch = item.detailed?.switch?.getOrNull(0)?.getOrNull(selectedIndex)
                val alternates = item.detailed?.switch?.getOrNull(0)

                viewHolder.binding.inner?.let { binding ->

                    binding.switchFromRow.fundName.text = item.name
                    binding.switchFromRow.currentValue.text =
                        "Current Value: ${item.currVal.formatIndianNumber(true)}"
                    val currProjectedValue = item.projected?.curr.formatIndianNumber(true)

                    binding.switchFromRow.projectedValue.text = currProjectedValue
                    binding.switchFromRow.yearLabel.text = "(by $frequency)"

                    // The recommended projection is the amount kept in the current fund plus the
                    // switched fund's projection, with each null counted as 0; for example, 10,000
                    // held and 25,000 projected shows 35,000.
                    val projectedSum =
                        (item.projected?.leftAmount ?: 0.0) + (switch?.projectedAmount ?: 0.0)

                    binding.switchToRow.fundName.text = switch?.name
                    binding.switchToRow.currentValue.text =
                        "Switch Amount: ${switch?.lumpsum.formatIndianNumber(true)}".let {

                            // A hold line is added only when some amount stays in the current
                            // fund.
                            if ((item.leftAmount ?: 0.0) > 0.0) {
                                "$it\nHold Amount: ${item.leftAmount.formatIndianNumber(true)}"
                            } else {
                                it
                            }

                        }

                    binding.switchToRow.projectedValue.text = projectedSum.formatIndianNumber(true)
                    binding.switchToRow.yearLabel.text = "(by $frequency)"

                    viewHolder.binding.additionalEarning.text =
                        "Additional earnings of ${switch?.additionalEarnings.formatIndianNumber(true)} by $frequency"

                    // Highlights the formatted earnings figure inside the sentence with the
                    // success colour when it is above zero and the error colour otherwise, so zero
                    // or missing earnings show as an error.
                    LifecycleViewsHelper.highlightText(viewHolder.binding.additionalEarning, ContextCompat.getColor(viewHolder.itemView.context, if ((switch?.additionalEarnings ?: 0.0) > 0.0) R.color.success else R.color.error), switch?.additionalEarnings.formatIndianNumber(true))

                    // The alternates link appears only when the first list holds more than one
                    // fund, because a single entry leaves nothing to switch to.
                    viewHolder.binding.suggestionCardAlternateFunds.visibility =  if ((alternates?.size ?: 0) > 1) View.VISIBLE else View.GONE

                }
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SuggestionViewHolder(RebalancingSuggestionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Bounds-checked lookup; on an empty list indices.last is -1, so every index returns null.
     */
    private fun suggestionAt (index : Int) : Suggestion? {

        return if (index >= 0 &&  index <= suggestions.indices.last)
            suggestions[index]
        else
            null

    }

}
