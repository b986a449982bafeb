package investments.sip.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raltanex.common.investments.sip.model.QuataRelViewState
import com.raltanex.common.model.sip.QuataRelBottomSheetData

/**
 * Shared, activity-scoped, between the SIP screen and its autopay-limit (mandate) sheet
 * (QuataRelBottomSheet): the screen puts the sheet's data here, the sheet keeps the slider's
 * current value, hands the chosen value over when its CTA closes it, and reports when it is gone.
 */
class QuataRelViewModel : ViewModel() {

    /** The sheet's content: title, slider limits and default, ribbons and footer. */
    var bottomSheetData: QuataRelBottomSheetData? = null

    /** The slider's current value while the sheet is open. */
    var sliderDefaultValue: Float? = null

    /** The value the user confirmed. */
    val mutableSliderValue = MutableLiveData<Float?>()
    val sliderValue: LiveData<Float?> = mutableSliderValue

    /** Set when the sheet is destroyed. */
    val mutableViewState = MutableLiveData<QuataRelViewState>()
    val viewState: LiveData<QuataRelViewState> = mutableViewState
}
