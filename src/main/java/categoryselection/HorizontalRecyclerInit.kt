/*
 * A no-argument function that sets up the category widget's recycler as a horizontal list without
 * nested scrolling and attaches the adapter that createAdapter builds.
 */
package categoryselection

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

class HorizontalRecyclerInit(
    private val holder: CategoryListSelectionWidgetView,
    context: Context
) : Lambda<RecyclerView>(0), () -> RecyclerView {

    override fun invoke(): RecyclerView {
        return holder.bindingOf.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setNestedScrollingEnabled(false)
            // createAdapter must run before the assignment so that holder.adapter is set when it
            // is read.
            holder.createAdapter()
            adapter = holder.adapter
        }
    }
}
