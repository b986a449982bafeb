/*
 * Holds the advisory item's UI state in a MutableLiveData that the screen observes; it starts with
 * no value, so observers receive nothing until one is set.
 */
package advisory.preference

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.coroutines.CommonRepository
import app.resource.UiState
import com.raltanex.common.model.advisory.AdvisoryItemState

class AdvisoryViewModel(application: Application,
                        advisoryRepository: CommonRepository) :
    AndroidViewModel(application) {
    val state = MutableLiveData<UiState<AdvisoryItemState>>()
}
