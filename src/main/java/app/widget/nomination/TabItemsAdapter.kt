/*
 * Pages adapter for the nomination tabs, where each page holds its own nested adapter.
 * onCreateViewHolder inflates the tab container layout, and TabViewHolder wires up the nested
 * DelegatingAdapter. onBindViewHolder converts the segment's entries into
 * NominationItemWidgetConfig items, copying each field across.
 */
package app.widget.nomination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.bindItems
import app.widget2.NominationItemWidgetConfig
import app.widget2.NominationItemWidgetData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * Holds one page per Segment. Items are read by position, so the list must not change without a
 * matching notify call.
 */
class TabItemsAdapter(private val listener: WidgetCallbacks?, private val items: List<Segment>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the segment's list is null, the map below yields null and bindItems receives null.
        val item = items[position]
        val adapter = (holder as TabViewHolder).adapter
        // The NominationItemWidgetData arguments are positional, so their order must follow that
        // constructor exactly. Reordering its parameters would silently swap fields.
        adapter?.bindItems(item.list?.map { NominationItemWidgetConfig(
            NominationItemWidgetData(it.title1, it.title2, it.title3, it.title4, it.subtitle1, it.subtitle2,
                it.isSelected, it.isEnabled, it.isMandatory, it.isCheckboxVisible, it.logo1, it.logo2,
                it.rightLogo, it.rightLogoCta, it.button1, it.onCheckboxAction, it.apiKey, it.apiValue, it.isValidated, it.verificationImage,
                it.nameImage)
        )
        }, null)
    }

    /**
     * viewType is ignored, so every page uses the same layout. attachToRoot is false because
     * RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tab_container_view, parent, false)
        return TabViewHolder(view, listener)
    }

}
