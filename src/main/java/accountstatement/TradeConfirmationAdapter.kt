/*
 * RecyclerView adapter that shows each AccountStatementInformation by its displayName and reports
 * the tapped item's file key through onTradePressed. Callers fill the public trades list and must
 * notify the adapter themselves. Each holder keeps the item it was last bound to, and its click
 * listener reads that item at tap time.
 */
package accountstatement

import `in`.raltanex.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.TradeItemBinding
import app.ui.getLayoutInflater

class TradeConfirmationAdapter(val onTradePressed: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed from outside; its size and order define what the list shows.
     */
    val trades = ArrayList<AccountStatementInformation>()

    override fun getItemCount(): Int {
        return this.trades.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TradeViewHolder.
        val viewHolder = holder as TradeViewHolder
        val trade = trades[position]
        // Stored so the click listener sees the current item after recycling.
        viewHolder.trade = trade

        viewHolder.binding.statusText.text = trade.displayName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.getLayoutInflater()
        val root = layoutInflater.inflate(R.layout.item_trade_confirmation_dw, parent, false)
        val constraintLayout = root as ConstraintLayout

        // The arrow must exist in the layout but is not kept in the binding.
        val rightArrow = root.findViewById<View>(R.id.image_right_arrow)

        if (rightArrow != null) {

            val statusText = root.findViewById<View?>(R.id.text_status)
            if (statusText != null) {
                val binding =
                    TradeItemBinding(statusText as TextView, constraintLayout)
                return TradeViewHolder(binding, onTradePressed)
            }

            val resName = root.resources.getResourceName(R.id.text_status)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        }

        val resName = root.resources.getResourceName(R.id.image_right_arrow)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    inner class TradeViewHolder(
        val binding: TradeItemBinding,
        onPressed: (String) -> Unit
    ) : RecyclerView.ViewHolder((binding.root)) {

        init {
            binding.root.setOnClickListener(TradeItemClickListener(this, onPressed))
        }

        /**
         * Null until the first bind, so clicks before that do nothing.
         */
        var trade: AccountStatementInformation? = null
            set

    }
}
