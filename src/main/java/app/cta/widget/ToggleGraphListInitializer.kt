/*
 * When invoked, sets up the widget's recycler view with a vertical linear layout and nested
 * scrolling turned off, then attaches the widget's indAdapter.
 */
package app.cta.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.indstocks.views.ToggleGraphWidgetView

class ToggleGraphListInitializer(
        private val view: ToggleGraphWidgetView,
        private val context: Context
    ) : Function0<RecyclerView> {
        override fun invoke(): RecyclerView = view.binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            // indAdapter is read only after initIndAdapter has run.
            view.initIndAdapter()
            adapter = view.indAdapter
        }
    }
