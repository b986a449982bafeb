/*
 * Shows a horizontally scrolling list of company info cards as one row of an outer list. The
 * delegate inflates the row's RecyclerView, and bind hands each CompanyInfoDataTemplateProperties
 * to setProperties, which turns its detail list into DetailList items for an inner
 * DelegatingAdapter built once in init. That inner adapter knows only the card delegate, so every
 * item it gets must be a DetailList. A touch listener added in init decides, on each drag, whether
 * the enclosing parent may take horizontal gestures.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerPairBinding
import app.cards.DecorationMargin
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.view.submitList
import feature.stocks.ui.usminiapp.model.CompanyInfoDataTemplateProperties
import feature.stocks.ui.usminiapp.model.DetailList
import `in`.raltanex.R

class CompanyInfoListHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: RecyclerPairBinding
    /**
     * Created in init and reused on every setProperties call, so rebinding the holder only swaps
     * the submitted list.
     */
    var adapter : DelegatingAdapter? = null

    init {
        val view = view as RecyclerView
        binding = RecyclerPairBinding(view, view)
        // Keeps the parent from taking horizontal drags while the list can still scroll;
        // once it can't, the parent may take them again.
        val touchIntercept = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                val action = event.action
                // Checked on every intercepted event, so the decision follows the list's current
                // scroll position rather than the one at init.
                return if (binding.secondaryList.canScrollHorizontally(View.SCROLL_INDICATOR_BOTTOM)) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    // Returning false leaves the event to the RecyclerView's own handling, so this
                    // listener only steers the parent and never consumes touches.
                    false
                } else {
                    if (action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Stays registered, since it is only added in init and later rebinds need it.
                    false
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }
        view.apply {
            setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = layoutManager
        }
        // Keyed by item class; with the card delegate as the only entry, the inner adapter can
        // render DetailList items and nothing else.
        val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        val cardDelegate: ViewTypeDelegate<*, *> = CompanyInfoCardHolder.CompanyInfoCardDelegate()
        delegates[cardDelegate.itemClass] = cardDelegate
        adapter = DelegatingAdapter(delegates)
        view.adapter = adapter
        view.addOnItemTouchListener(touchIntercept)
    }

    fun setProperties(properties: CompanyInfoDataTemplateProperties?) {
        val data = mutableListOf<DetailList>().apply{
            // Null entries are skipped, and a null properties or detailDataList leaves the list
            // empty, so an item without details submits an empty list.
            properties?.detailDataList?.forEach { it?.let { add(it) }
            }
        }
        adapter?.submitList(data as List<Any>, null)
    }

    class CompanyInfoListDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CompanyInfoDataTemplateProperties::class.java) {
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            item as CompanyInfoDataTemplateProperties
            holder as CompanyInfoListHolder
            holder.setProperties(item)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as CompanyInfoDataTemplateProperties
            newItem as CompanyInfoDataTemplateProperties
            return oldItem == newItem
        }

        /**
         * Decided by == like areContentsTheSame, so a properties object that is no longer equal
         * counts as a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as CompanyInfoDataTemplateProperties
            newItem as CompanyInfoDataTemplateProperties
            return oldItem == newItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.mini_app_floating_rv, parent, false)
            return CompanyInfoListHolder(view)
        }

        override fun viewType(): Int = 661
    }
}
