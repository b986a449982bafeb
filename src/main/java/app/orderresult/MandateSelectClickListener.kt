/*
 * Debounced tap handler that logs an analytics event and gets a payment ViewModel, scoped to the
 * fragment, for the tapped basket. It then attaches navigation and status observers to the
 * ViewModel's UI state and message streams. The ViewModel is stored on the fragment so that other
 * code there can reach it.
 */
package app.orderresult

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.trackFragmentEvent
import app.common.view.DebouncedClickListener
import feature.payment.ui.PaymentDataBundle
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.PaymentViewModelFactory

class MandateSelectClickListener(
    private val fragment: OrderSuccessFragment,
    private val paymentData: PaymentDataBundle,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val basketId = paymentData.basketId
        fragment.trackFragmentEvent("Select Mandate for Auto pay", emptyArray(), false)
        // These arguments are the only way the basket id and parent module reach the ViewModel,
        // because the Bundle is handed only to the factory.
        val args = Bundle().apply {
            putInt("BASKET_ID", basketId)
            putString("PARENT_MODULE", "PARENT_FUND")
        }
        // Because the ViewModel is scoped to the fragment, a repeat tap gets back the existing
        // instance, so the factory and these arguments take effect only the first time.
        fragment.paymentViewModel =
            ViewModelProvider(
                fragment,
                PaymentViewModelFactory(fragment.requireActivity().application, args, true),
            )[PaymentViewModel::class.java]
        // Both observers are tied to the view lifecycle, so they stop when the fragment's view is
        // destroyed. A repeated tap replaces them, so each emission is handled once.
        fragment.paymentViewModel.uiState.removeObservers(fragment.viewLifecycleOwner)
        fragment.paymentViewModel.message.removeObservers(fragment.viewLifecycleOwner)
        fragment.paymentViewModel.uiState.observe(
            fragment.viewLifecycleOwner,
            Observer(
                PaymentNavigationObserver(
                    fragment = fragment,
                    basketId = basketId,
                ),
            ),
        )
        fragment.paymentViewModel.message.observe(
            fragment.viewLifecycleOwner,
            Observer(PaymentStatusObserver(fragment)),
        )
    }
}
