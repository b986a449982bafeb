/*
 * Shows stock items from a MiniAppDetailExploreListWidgetConfig in a horizontal list. Setting
 * widgetListener builds the adapter, so it must be set, after viewListener, before render has any
 * effect on the items. render pads and colours the widget and hides the container when data is
 * null. It then hands the items to the adapter and scrolls to the selected one once they are
 * committed. LoadMoreCallback, added at construction, reads page, config and viewListener to
 * request further pages.
 */
package miniapp.explorelist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ItemDelegatesMap
import app.ui.binding.BasicTitleListBinding
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.StockData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import stocks.overview.adapter.StockItemViewHolder
import app.common.view.hide
import app.common.view.show
import app.common.view.updateItems
import app.config.WidgetRenderer
import app.config.applyBackground
import app.config.applyWidgetPadding

class ExploreListWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyleAttr
), WidgetRenderer<MiniAppDetailExploreListWidgetConfig> {

  internal var config: MiniAppDetailExploreListWidgetConfig? = null
  /**
   * Inflated on first use; init touches it, so the view tree exists as soon as the widget is
   * constructed.
   */
  private val binding: BasicTitleListBinding by lazy(BindingInflater(context))
  internal var adapter: DelegatingAdapter? = null
  var viewListener: GraphWidgetListener? = null
  var page = 1
  private val emptyItems: MutableList<StockData> = mutableListOf()

  /**
   * Each set rebuilds the layout manager and adapter and passes viewListener as it is at that
   * moment, so viewListener must be set first.
   */
  var widgetListener: WidgetCallbacks? = null
    set(value) {
      field = value
      binding.let {
        it.recyclerView.let { rv ->
          rv.isNestedScrollingEnabled = false
          rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
          val itemDelegates: ItemDelegatesMap = mutableMapOf()
          StockItemViewHolder.StockItemDelegate(viewListener, value).apply {
            itemDelegates[itemClass] = this
          }
          adapter = DelegatingAdapter(itemDelegates)
          rv.adapter = adapter
        }
      }
    }

  private fun scrollToSelected(exploreListData: Pair<Boolean, List<StockData>>,
                               widget: ExploreListWidget) {
    // Takes the index of the first item whose isSelected is true; null or false items are skipped,
    // and -1 (none selected) leaves the scroll position alone.
    val index = exploreListData.second.indexOfFirst { items -> items.isSelected == true }
    if(index != -1) {
      widget.binding.recyclerView.scrollToPosition(index)
    }
  }

  init {
    val callback = LoadMoreCallback(this)
    addView(binding.root)
    binding.recyclerView.removeOnScrollListener(callback)
    binding.recyclerView.addOnScrollListener(callback)
  }

  override fun render(config: MiniAppDetailExploreListWidgetConfig) {

    applyWidgetPadding(
      config,
      0,
      0,
      8,
      16,
      binding.root
    )
    applyBackground(config, ContextCompat.getColor(context, R.color.indcolors_ind_white))
    this.config = config

    when (config.widgetData?.data) {
      null -> binding.listContainer.hide() // hide() if data is missing/null
      else -> binding.listContainer.show() // show() if data is present
    }

    config.id
    // The Boolean marks whether data was present; only the list is used, and it is an empty list
    // when data is null.
    val exploreListData = config.widgetData?.data?.let {
      Pair(true, it)
    } ?: Pair(false, emptyItems)

    adapter?.let {
      it.updateItems(
        list = exploreListData.second,
        commitCallback = {
          scrollToSelected(exploreListData, this)
        }
      )
    }
  }

  override fun renderWithPayload(
    config: MiniAppDetailExploreListWidgetConfig,
    payload: Any
  ) {
    // Replaces the items without scrolling to the selected one; the payload is not read, and
    // padding and background stay as they were.
    adapter?.updateItems(list = config.widgetData?.data, commitCallback = null)
    this.config = config
  }
}
