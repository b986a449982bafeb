/*
 * Holds the repository, the optional fund being edited and the form's LiveData streams. The Data
 * and submitState properties are aliases of the same mutable objects, not read-only views.
 */
package feature.aif.ui

import feature.aif.model.aif.AddAifRequestBody
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.resource.UiState
import aif.api.AifRepository
import feature.aif.model.aif.Aif
import feature.aif.model.aif.AifResponse

class AddAifViewModel(
    val repo: AifRepository,
    commonRepo: CommonRepository,
    val aif: Aif?,
) : ViewModel() {
    val aifResult = MutableLiveData<UiState<AifResponse>>()
    val aifResultData = aifResult
    val uiEvents = MutableLiveData<AddAifDialogEvent>()
    val uiEventsData = uiEvents
    val aifToEdit = MutableLiveData<Aif>()
    /** Where the form's submit reports loading and its outcome; the same object as aifResult. */
    val submitState = aifResult

    init {
        // Only a fund with an id is pushed to aifToEdit for binding; one without an id still
        // counts as an edit in AddAifEventObserver because aif stays non-null.
        aif?.takeIf { it.id != null }?.let(aifToEdit::setValue)
    }

    suspend fun addAif(request: AddAifRequestBody) = addAifRequestCoroutine(this, request)

    suspend fun editAif(aifId: Int, request: AddAifRequestBody) = editAifRequestCoroutine(this, aifId, request)
}
