/*
 * Supplies the collection view's item RecyclerView when invoked, configured with a vertical linear
 * layout, nested scrolling turned off and the view's item adapter attached.
 */
package app.fno.options

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.fnowidget.FnoCollectionWidgetView

class FnoOptionsRecyclerFactory(
    private val fnoView: FnoCollectionWidgetView,
    context: Context
) : () -> RecyclerView {

    override fun invoke(): RecyclerView {
        val view = fnoView
        return with(view.binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            // Runs before the assignment below so that indAdapter is built by the time it is
            // attached.
            view.initIndAdapter()
            adapter = view.indAdapter
            this
        }
    }
}
