/*
 * Sets up the holder's recycler as a vertical list with nested scrolling turned off. It then
 * refreshes the holder's adapter, attaches it and returns the same RecyclerView.
 */
package app.cta.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerSetupAction(private val holder: StrategiesAndTradeDetailWidget, private val context: Context) : () -> RecyclerView {
    override fun invoke(): RecyclerView = with(holder.binding.recycler) {
        layoutManager = LinearLayoutManager(this@RecyclerSetupAction.context, RecyclerView.VERTICAL, false)
        isNestedScrollingEnabled = false
        // updateIndAdapter runs before indAdapter is read, so the recycler gets the adapter as
        // refreshed by that call.
        holder.updateIndAdapter()
        adapter = holder.indAdapter
        this
    }
}
