/*
 * Renders the action card strip from a UiState. A successful non-empty list gets a horizontal
 * RecyclerView with one card delegate, and the adapter is stored on the fragment before the items
 * are submitted. An empty list hides the strip, and Idle or Failure leave it as it is.
 */
package rewards.ui

import androidx.recyclerview.widget.LinearLayoutManager

import app.resource.UiState
import actioncards.ActionCardViewHolder
import app.share.delegate.DelegatingAdapter
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems

class ActionCardsObserver(private val fragment: TechStarHomeFragment): (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when(state){
            is UiState.Success<*> -> {
                // Success data must be a Collection; any other type throws a ClassCastException
                // here.
                val hasData = (state.data as Collection<*>).isNotEmpty()
                if (hasData){
                    val items = state.data as List<Any>
                    // A single item uses 0.94 and any larger list uses 0.86; the value is the
                    // first argument given to ActionCardDelegate.
                    val multiplier = if(items.size == 1) 0.94f else 0.86f
                    fragment.binding!!.actionCardsRv.apply {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        val delegate = ActionCardViewHolder.ActionCardDelegate(
                            multiplier, ActionCardClickHandler(this), null, null
                        )
                        // A new layout manager and adapter replace the old ones on every success,
                        // and fragment.adapter is set before submitItems below reads it.
                        adapter = DelegatingAdapter(
                            linkedMapOf(delegate.itemClass to delegate)
                        ).also {adapter ->
                            fragment.adapter = adapter
                        }
                        show()
                    }
                    fragment.adapter?.submitItems(items, null)
                    fragment.binding!!.actionCardsRv.show()
                }else{
                    fragment.binding!!.actionCardsRv.hide()
                }
            }
            is UiState.Idle ->{}
            is UiState.Failure ->{
            }
        }
    }
}
