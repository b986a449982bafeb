/*
 * When invoked, sets up the horizontal card list inside a stock index card holder and returns its
 * RecyclerView. It sets a one-row horizontal grid, 4 dp margins, a delegating adapter with a
 * single StockIndexItemAdapter delegate and a SwipeGestureListener. The adapter is also stored on
 * the holder as innerAdapter.
 */
package com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder

import androidx.recyclerview.widget.GridLayoutManager
import app.cards.MarginItemDecoration
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.numberToDp
import app.cards.SwipeGestureListener
import app.explore.widgets.StockIndexCardViewHolder

class ExploreRecyclerInitializer(private val viewModel: StockIndexCardViewHolder) : () -> Any {
    override fun invoke(): Any {
        // Both gaps are 4 dp converted to pixels for the current context.
        val hW = 4.numberToDp(viewModel.binding.recyclerView.context).toInt()
        val vW = 4.numberToDp(viewModel.binding.recyclerView.context).toInt()
        viewModel.binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = true
            // An index of -1 adds the decoration after any that are already present.
            addItemDecoration(MarginItemDecoration(hW, hW, vW, vW, false), -1)
            val viewAdapter: MutableMap<Class<*>, ViewTypeDelegate<*, *>> = mutableMapOf()

            val itemDelegate = MiniAppPortfolioIndexCardItemViewHolder.StockIndexItemAdapter(
                viewModel.callback,
                viewModel.exploreMode,
                viewModel.lifecycleOwner
            )
            // The delegate is keyed by the item class it reports, which is how DelegatingAdapter
            // finds it for items of that class.
            viewAdapter[itemDelegate.itemClass] = itemDelegate
            // The adapter is stored on the holder before it is attached, so the holder keeps a
            // reference to the same instance the list uses.
            viewModel.innerAdapter = DelegatingAdapter(viewAdapter)
            adapter = viewModel.innerAdapter
            addOnItemTouchListener(
                SwipeGestureListener()
            )
        }
        return viewModel.binding.recyclerView
    }

}
