/*
 * Turns call-to-action events from the UI into either a one-shot navigation event or a background
 * submit call. Navigation links are posted to eventChannel. Valid API calls run
 * panMismatchSubmitCoroutine in viewModelScope, which is given this view model.
 */
package broker.connect.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.viewmodel.ServiceViewModel
import com.raltanex.common.model.Cta
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class BrokerSelectionViewModel(application: Application) : ServiceViewModel(application) {
    val mutableEvents = MutableLiveData<PanMismatchBottomSheetData>()
    val events: LiveData<PanMismatchBottomSheetData> = mutableEvents
    val eventChannel = SingleLiveEvent<PanMismatchScreenEvents>()
    var pendingCta: Cta? = null
    var lastInput: String = ""

    /**
     * Compiled once and matches five capital letters, four digits and one capital letter.
     */
    val panPattern: Pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")

    fun handleEvent(event: CtaAction) {
        // Any other action kind is ignored, since the when has no else branch.
        when {
            event is CtaAction.Navigate -> {
                // A null or blank Android link posts nothing.
                event.cta.request?.navlink?.android?.takeIf {
                    it.isNotBlank()
                }?.let {
                    eventChannel.value = PanMismatchScreenEvents(navigate = it)
                }
            }

            event is CtaAction.ApiCall -> {
                val cta = event.cta
                // Invalid CTAs are dropped without feedback, and the launched call is cancelled
                // with viewModelScope when the view model is cleared.
                if (cta.isValidApiCta()) {
                    viewModelScope.launch {
                        panMismatchSubmitCoroutine(this@BrokerSelectionViewModel, cta)
                    }
                }
            }
        }
    }
}
