/*
 * Fragment whose payment bundle and screen type travel in its arguments Bundle. The factory writes
 * that Bundle and the properties read it lazily on first access. newInstance is the way to create
 * the fragment with those arguments.
 */
package app.orderresult

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.actions.BaseFeatureFragment
import feature.payment.ui.PaymentDataBundle

private const val SCREEN_TYPE = " screen type"
private const val PAYMENT_DATA = "payment data"

class PaymentDataFragment : BaseFeatureFragment() {
    /**
     * Yields null when there are no arguments or no entry under the key, including when
     * newInstance was given a null bundle.
     */
    private val paymentData by lazy { arguments?.getParcelable<PaymentDataBundle>(PAYMENT_DATA) }
    private val screenType by lazy { arguments?.getString(SCREEN_TYPE) }

    // Never inflated, so the dereference in onViewCreated always fails.
    private var binding: ViewBinding? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!
    }

    companion object Factory {
        fun newInstance(
            screenType: String?,
            paymentBundle: PaymentDataBundle?,
        ): PaymentDataFragment {
            val args =
                Bundle().apply {
                    putString(SCREEN_TYPE, screenType)
                    putParcelable(PAYMENT_DATA, paymentBundle)
                }
            return PaymentDataFragment().apply {
                arguments = args
            }
        }
    }
}
