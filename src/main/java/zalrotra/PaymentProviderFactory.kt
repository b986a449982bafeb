/*
 * Builds a CommonObroViaViewModel from the shared CommonRepository and the application's tracker;
 * the fragment must be attached and its application a BaseApplication.
 */
package zalrotra

import app.data.coroutines.CommonRepository
import app.obrovia.CommonObroViaViewModel
import com.raltanex.core.BaseApplication

class PaymentProviderFactory(val fragment: ZalroTraFragment) : () -> CommonObroViaViewModel {
    override fun invoke(): CommonObroViaViewModel =
        CommonObroViaViewModel(CommonRepository.getInstance(fragment.requireActivity().application as BaseApplication), (fragment.requireActivity().application as BaseApplication).tracker)
}
