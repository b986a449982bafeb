package com.raltanex.common.widgetslistpage.ui

import androidx.recyclerview.widget.RecyclerView
import app.config.LoadableType
import app.config.WidgetState
import app.config.WidgetViewHolder
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate

/**
 * Adapter which starts loading lazy widgets. When the holder of a lazy widget
 * that is inactive or shown from cache is handled, the widget is set to
 * progress and its data is requested through the callbacks.
 */
class LazyWidgetsAdapter(
  delegate: LinkedHashMap<Any, ViewTypeDelegate<*, *>>,
  private val callbacks: WidgetCallbacks?
) : DelegatingAdapter(delegate) {

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    if (holder is WidgetViewHolder<*>) {
      // Mark an inactive or cached lazy widget as loading and request its data
      val helperObject = holder.widget.config
      if (helperObject?.loadableType == LoadableType.LAZY.value &&
          (helperObject.widgetStateType == WidgetState.INACTIVE.value ||
              helperObject.widgetStateType == WidgetState.ACTIVE_FROM_CACHE.value)
      ) {
        // Switching to PROGRESS first keeps a later rebind from requesting the same widget again,
        // since PROGRESS fails the check above.
        helperObject.widgetStateType = WidgetState.PROGRESS.value
        callbacks?.updateWidgetParams(helperObject, null)
      }
    }
    // The delegate's own handling runs after the state change, so it already sees PROGRESS.
    super.onViewAttachedToWindow(holder)
  }
}
