/*
 * Holds the screen's two request states and the identifiers those requests need. The load job
 * writes the super saver state and the submit job writes the purchase interest state. Observers
 * read each one through a read-only LiveData view.
 */
package fixeddeposit.screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import fixeddeposit.models.FdPurchaseInterestResponse
import fixeddeposit.models.SuperSaverResponse

class SuperSaverViewModel(app: Application, val fdsRepository: FdsRepository): AndroidViewModel(app) {
    val mutableSuperSaverData = MutableLiveData<UiState<SuperSaverResponse>>()
    val superSaverData = mutableSuperSaverData as LiveData<UiState<SuperSaverResponse>>

    val mutablePurchaseInterestData = MutableLiveData<UiState<FdPurchaseInterestResponse>>()
    val purchaseInterestData = mutablePurchaseInterestData as LiveData<UiState<FdPurchaseInterestResponse>>

    /**
     * Both jobs send this as the account reference, and the consent button requires it to be
     * non-empty.
     */
    var fdAccountRef = ""
    var moduleCode = ""
    var actionCode = ""
}
