/*
 * Turns order review loading states into UI: Idle shows progress, Failure hides it and shows the
 * message, and Success hides it and opens a StpOrderReviewFragment sheet that carries the review.
 */
package stp.ui

import android.os.Bundle
import app.resource.UiState
import feature.mutualfunds.models.stp.StpOrderReviewData
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

internal class OrderReviewObserver(private val fragment: StpFundSelectionFragment) :
    (UiState<Any>) -> Unit {
    override fun invoke(state: UiState<Any>) {
        if (state is UiState.Success) {
            fragment.hideProgress()
            // Data must be a StpOrderReviewData, or this cast throws.
            val orderReview = state.data as StpOrderReviewData
            val reviewSheet = StpOrderReviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("review data", orderReview)
            reviewSheet.arguments = bundle
            // Each Success shows a new sheet, tagged with the class name.
            reviewSheet.show(fragment.childFragmentManager, StpOrderReviewFragment::class.java.name)
        } else if (state is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(state.message)
        } else if (state is UiState.Idle) {
            fragment.showProgress()
        }
    }
}
