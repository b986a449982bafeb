/*
 * ViewHolder for one tab page whose item view is itself a RecyclerView. The initializer builds a
 * DelegatingAdapter with one NominationWidgetAdapter delegate, keyed by its item class, and
 * attaches it to that list.
 */
package app.widget.nomination

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.widget.delegate.NominationWidgetAdapter
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class TabViewHolder(view: View, listener: WidgetCallbacks?): RecyclerView.ViewHolder(view) {
    val adapter: DelegatingAdapter

    init {
        // Throws ClassCastException if the inflated layout's root is not a RecyclerView.
        val view = itemView as RecyclerView
        val delegates = mutableMapOf<Class<out Any>, ViewTypeDelegate<*, *>>()
        val nominationWidgetAdapter = NominationWidgetAdapter(listener)
        // Keying by itemClass routes items of that class to this delegate.
        delegates[nominationWidgetAdapter.itemClass] = nominationWidgetAdapter
        adapter = DelegatingAdapter(delegates)
        view.adapter = adapter
    }
}
