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
        val binding = PnlWidgetView.bindingOf(widget)
        val recyclerView = binding.recyclerView
        // Nested scrolling is off, so the inner list does not take scroll from an outer container.
        recyclerView.setNestedScrollingEnabled(false)
        // The adapter is refreshed before setAdapter, so the list receives the current adapter
        // instance.
        PnlWidgetView.refreshIndAdapter(widget)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(linearLayoutManager)
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.setAdapter(widget.indAdapter)
        PnlWidgetView.bindingOf(widget).recyclerView.setOnTouchListener(TouchHandler(widget, 1))
    }
}
