/*
 * The scroll listener ExploreListWidget adds to its list; it asks the widget's listener for the
 * next page.
 */
package miniapp.explorelist

import app.cards.ConfigurableLoadMoreListener

/**
 * Loads more items on scroll end
 * */
class LoadMoreCallback(val view: ExploreListWidget) :
  ConfigurableLoadMoreListener(0) {

  override fun isLoading(): Boolean {
    return view.viewListener?.isGraphExpanded() ?: false
  }

  override fun loadMore() {
    // Since page starts at 1, the first call requests page 2; render must have set config by then.
    view.page += 1
    view.viewListener?.onExploreItemClicked(
      view.config!!,
      view.page
    )
  }
}
