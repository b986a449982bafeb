/*
 * Builds the order review list. On Success it creates a DelegatingAdapter from five view type
 * delegates, attaches it to the list and submits the data. Idle shows progress, and Failure hides
 * it and shows the error message.
 */
package stp.ui

import app.resource.UiState
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate

class StpOptionsObserver(
    private val fragment: StpOrderReviewFragment2
) :
    (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success -> {
                fragment.hideProgress()
                // The payload must be a List. The adapter's delegates render its items by their
                // type.
                val data = (state.data as List<*>)
                // Delegates keyed by the type each one renders
                val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
                // Only the masthead delegate receives the fragment.
                val mastHead = MastHeadViewHolder.MastHeadAdapterDelegate(fragment)
                val communicationCard = CommunicationCardViewHolder.CommunicationCardDelegate()
                val todaysDeployment = TodaysDeploymentViewHolder.TodaysDeploymentDelegate()
                val reviewField = ReviewFieldViewHolder.ReviewFieldAdapterDelegate(null)
                val congratulationsCard = CongratulationsCardViewHolder.CongratulationsCardAdapter()
                delegates[mastHead.type] = mastHead
                delegates[communicationCard.type] = communicationCard
                delegates[todaysDeployment.type] = todaysDeployment
                delegates[reviewField.type] = reviewField
                delegates[congratulationsCard.type] = congratulationsCard
                // Every Success builds a new adapter and replaces the fragment's previous one.
                fragment.adapter = DelegatingAdapter(delegates)
                fragment.binding!!.list.adapter = fragment.adapter
                // The list is submitted only after the adapter is attached to the RecyclerView.
                fragment.adapter.submitList(data)

            }

            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }

            is UiState.Idle -> {
                fragment.showProgress()
            }
            else -> {}
        }
    }
}
