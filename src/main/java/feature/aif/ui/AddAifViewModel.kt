package feature.aif.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.resource.UiState
import aif.api.AifRepository
import feature.aif.model.aif.Aif
import feature.aif.model.aif.AifResponse

internal class AddAifViewModel(
    val repo: AifRepository,
    commonRepo: CommonRepository,
    val aif: Aif?,
) : ViewModel() {
    val aifResult = MutableLiveData<UiState<AifResponse>>()
    /**
     * These aliases are the same mutable objects, not read-only views.
     */
    val aifResultData = aifResult
    val uiEvents = MutableLiveData<AddAifDialogEvent>()
    val uiEventsData = uiEvents
    val aifToEdit = MutableLiveData<Aif>()

    init {
        // The form is prefilled only for an aif with an id; otherwise aifToEdit stays unset.
        aif?.takeIf { it.id != null }?.let(aifToEdit::setValue)
    }
}
