/*
 * Lists switch years in a RecyclerView, each row showing the year, its amount formatted by
 * formatIndianNumber and an end icon chosen by switch type. Rows come from the public years list,
 * and nothing here calls a notify method, so whoever changes the list must notify the adapter.
 * Each bound row gets a click listener that reports its year to the fragment, which the adapter
 * holds as its SwitchActionListener.
 */
package app.rebalancing

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.LinearTextBinding2
import app.common.format.formatIndianNumber
import app.ui.getLayoutInflater
import feature.mutualfunds.models.rebalancing.SwitchYearsData
import `in`.raltanex.R
import zenvinix.listeners.SwitchActionListener

class SwitchYearsAdapter(
    listener: SwitchFundDetailsFragment,
) : RecyclerView.Adapter<SwitchYearsAdapter.YearViewHolder>() {

    /**
     * The constructor takes a SwitchFundDetailsFragment but keeps it typed as
     * SwitchActionListener, so the fragment must implement that interface.
     */
    private val listener: SwitchActionListener = listener

    val years = arrayListOf<SwitchYearsData>()

    override fun getItemCount(): Int {
        return years.size
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val data = years[position]
        listener.bind(holder.binding, data)
        // A new listener is set on every bind because views are recycled across positions; keeping
        // the old one would report the wrong year.
        holder.binding.root.setOnClickListener(SwitchYearClickListener(listener, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        return YearViewHolder(
            LinearTextBinding2.inflate(parent.getLayoutInflater(), parent, false)
        )
    }

    private inline fun SwitchActionListener.bind(
        binding: LinearTextBinding2,
        data: SwitchYearsData,
    ) = binding.also {
        it.year.text = data.switchYear
        it.yearAmount.text = data.switchAmount.formatIndianNumber(true)
        with(binding.root) {
            // switchType is compared ignoring case, so "full switch" matches the first branch; any
            // other value leaves the compound drawables as they are.
            when {
                data.switchType.equals("Full Switch", true) ->
                    it.year.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this.context, R.drawable.ic_full_switch_calendar),
                        null
                    )

                data.switchType.equals("Hold", true) -> {
                    it.year.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this.context, R.drawable.ic_hold_switch_calendar),
                        null
                    )
                }

                data.switchType.equals("Partial Switch", true) -> {
                    it.year.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(this.context, R.drawable.ic_partial),
                        null
                    )
                }
            }
        }
    }

    inner class YearViewHolder(val binding: LinearTextBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
