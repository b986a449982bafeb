package payment.mandate.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Shared by the mandate list screen and the auto-pay sheet it opens (both take it from the activity), so
 * the sheet's choice reaches the screen through viewState.
 */
class AutoPayBottomSheetViewModel(application: Application) : AndroidViewModel(application) {

    val viewState = MutableLiveData<AutoPayBottomSheetViewState>()
}
