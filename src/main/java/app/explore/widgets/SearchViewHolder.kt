/*
 * Displays the search bar row of the explore list. SearchViewHolder binds its views by id. The
 * nested delegate creates holders, fills them from a SearchWidget and attaches a click listener
 * that reports the widget's primary CTA to the MastHeadActionListener. The delegate handles
 * SearchWidget items under view type 533.
 */
package app.explore.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.raltanex.common.indwidget.ralvitia.model.SearchWidget
import app.ui.binding.FrameItemBinding
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import `in`.raltanex.R
import app.miniapp.widgets.MastHeadActionListener
import app.common.view.ViewUtils

class SearchViewHolder(
    val listener: MastHeadActionListener?,
    view: View
):RecyclerView.ViewHolder(view) {
    /**
     * Looks up each required child in turn and keeps id on the one being searched, so the
     * exception names the first missing view; the root, cast to FrameLayout, serves as both the
     * binding root and searchParent.
     */
    val binding: FrameItemBinding = run {
        var id = R.id.etSearch
        val etSearch = ViewBindings.findChildViewById<TextView>(view, R.id.etSearch)
        if (etSearch != null) {
            id = R.id.ivSearch
            val ivSearch = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSearch)
            if (ivSearch != null) {
                val layout = view as FrameLayout
                return@run FrameItemBinding(layout, etSearch, ivSearch, layout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class SearchAdapterDelegate(val listener: MastHeadActionListener?): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        SearchWidget::class.java
    ) {
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as SearchWidget
            holder as SearchViewHolder
            val data = item.data
            // Without data the whole bar is hidden; a shown bar gets an empty hint when none is
            // given and loads the logo only when a png is present.
            if(data == null) {
                ViewUtils.hide(holder.binding.searchParent)
            } else {
                ViewUtils.show(holder.binding.searchParent)
                holder.binding.etSearch.hint = data.hint ?: ""
                data.logo?.png?.let {
                    holder.binding.ivSearch.loadImageUrl(it)
                }

                // A new listener is set on every bind, so clicks report the widget currently bound
                // to this holder.
                holder.binding.etSearch.setOnClickListener(
                    SearchClickListener(item, holder)
                )
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return SearchViewHolder(listener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_mini_app_portfolio_explore_search, parent, false
                )
            )
        }

        /**
         * Both checks use whole-object equality, so any change of content makes the item count as
         * a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as SearchWidget) == (newItem as SearchWidget)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as SearchWidget) == (newItem as SearchWidget)
        }

        override fun getViewType(): Int {
            return 533
        }
    }
}
