/*
 * Holds the cancel-order response event and a lazily created PaymentRepository. response is the
 * same SingleLiveEvent object as responseLiveData, so observers of either one see what
 * cancelMFOrder sets.
 */
package payment.viewmodel

import com.raltanex.core.BaseApplication
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.SingleLiveEvent
import app.payment.continuations.PaymentRepository
import feature.payment.model.cancelmforder.CancelMFOrderResponse

class CancelMFOrderViewModel(application: Application) : AndroidViewModel(application) {

    val responseLiveData: SingleLiveEvent<CancelMFOrderResponse> = SingleLiveEvent()
    val response: SingleLiveEvent<CancelMFOrderResponse> = responseLiveData
    /**
     * The application must be a BaseApplication, or the first repository.value read throws
     * ClassCastException.
     */
    val repository = lazy { PaymentRepository.getInstance(application as BaseApplication) }

}
