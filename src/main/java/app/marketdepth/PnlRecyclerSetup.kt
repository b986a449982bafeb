/*
 * Prepares the widget's recycler in a fixed order. It sets up the adapter, lays rows out in a
 * vertical non-reversed linear layout, attaches center snapping, installs the adapter and finally
 * sets a touch handler.
 */
package app.marketdepth

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.marketdepth.PnlWidgetView
import app.ui.snap.CenterSnapHelper
import ui.listeners.TouchHandler

internal class PnlRecyclerSetup(private val widget: PnlWidgetView, private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        val binding = widget.binding
        val recyclerView = binding.recycler
        // With nested scrolling disabled, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false)
        // Called before setAdapter, which reads widget.indAdapter further down.
        widget.setupIndAdapter()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(linearLayoutManager)
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.setAdapter(widget.indAdapter)
        widget.binding.recycler.setOnTouchListener(TouchHandler(widget, 1))
    }
}
