/*
 * Shows statement entries as three-letter month labels and passes the file key of a tapped entry
 * to the callback given at construction. Each holder gets its click listener once, in init, while
 * onBindViewHolder only changes which entry the holder points at, so a recycled holder reports the
 * entry bound to it last.
 */
package accountstatement

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.CalendarMonthBinding
import `in`.raltanex.R
import app.ui.getLayoutInflater

internal class AccountStatementMonthAdapter(
    private val onItemPressed: (fileId: String) -> Unit
) : RecyclerView.Adapter<AccountStatementMonthAdapter.MonthViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly; the caller fills it and must
     * notify the adapter before changes show.
     */
    val items = arrayListOf<AccountStatementInformation>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val item = items[position]
        holder.selected = item
        // Keeps the first three characters, so "January" shows as "Jan"; shorter names show whole.
        holder.binding.month.text = item.displayName.take(3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = parent.getLayoutInflater().inflate(
            R.layout.item_calendar_month_account_statement,
            parent,
            false
        )
        // Binds the item views by hand; missingId holds the view that is checked next
        var missingId = R.id.mainLayout
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.mainLayout) != null) {
            missingId = R.id.month
            val month = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.month)
            if (month != null) {
                val binding = CalendarMonthBinding(view as ConstraintLayout, month)
                return MonthViewHolder(binding, onItemPressed)
            }
        }
        // Reached when either view is absent; the message names the first one missing.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }


    inner class MonthViewHolder(
        val binding: CalendarMonthBinding,
        onPressed: (fileId: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        init {
            binding.rootView.setOnClickListener(StatementClickListener(this, onPressed))
        }

        /**
         * Null until the first bind, so a tap before then sends nothing.
         */
        var selected: AccountStatementInformation? = null


    }
}
