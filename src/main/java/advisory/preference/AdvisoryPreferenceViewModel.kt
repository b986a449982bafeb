/*
 * Loads advisory notification preferences from the repository on creation, caches them in a map
 * keyed by id, and rebuilds the category list from that map. Progress and errors flow through the
 * state live data. updatePreference replaces the matching cached entry and refreshes both the list
 * and the selected preference. Every change goes into the map before publishCategories runs, since
 * the list is always rebuilt from it.
 */
package advisory.preference

import analytics.AnalyticsHelper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.advisory.NotificationPrefUpdateRequestBody
import com.raltanex.common.model.advisory.NotificationPrefUpdateResponse
import com.raltanex.common.model.advisory.NotificationPreferenceData
import com.raltanex.common.model.advisory.NotificationPreferenceResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdvisoryPreferenceViewModel(
    application: BaseApplication,
    private val repository: CommonRepository
) : AndroidViewModel(application) {

    /**
     * Entries with a null id all share the key -1, so a later one overwrites an earlier one.
     */
    private val preferencesById by lazy { mutableMapOf<Int, NotificationPreferenceData>() }

    /** The cached preferences by id, read-only. */
    val preferences: Map<Int, NotificationPreferenceData> get() = preferencesById

    /*** Live data exposing state to views */
    val state: LiveData<ViewState>
    val stateData = MutableLiveData<ViewState>()
    private val categoriesData = MutableLiveData<List<AdvisoryItem>>()
    /**
     * Read-only view of categoriesData, so views can observe the list but not post to it.
     */
    val categories = categoriesData.map { it }
    val selectedPreferenceData = MutableLiveData<NotificationPreferenceData?>()
    val selectedPreference: LiveData<NotificationPreferenceData?> = selectedPreferenceData

    init {
        state = stateData

        /** Fetch advisory notification preferences and publish them */
        viewModelScope.launch {
            stateData.value = ViewState.ShowProgress
            val result: Result<NotificationPreferenceResponse> = repository.getNotificationPreferences()
            // Progress is hidden before the result is inspected, so every outcome, errors
            // included, clears the spinner.
            stateData.value = ViewState.HideProgress

            when (result) {
                is Result.Success -> {
                    result.data.data?.apply {
                        withContext(Dispatchers.Default) {
                            // An empty or null list publishes nothing, so the categories observer
                            // never fires.
                            if (isNullOrEmpty().not()) {
                                preferencesById.clear()
                                forEach { preferencesById.put(it.id ?: -1, it) }
                                // This block runs off the main thread, which is why
                                // publishCategories must use postValue rather than setting the
                                // value directly.
                                publishCategories()
                            }
                        }
                    }

                }
                is Result.SuccessWithNoContent -> stateData.value =
                    ViewState.ShowError("Something went wrong. Please try again later.")
                is Result.Error -> stateData.value = ViewState.ShowError(result.error.message)
            }
        }
    }


    /** Transform notification preferences into category items */
    private fun publishCategories() {
        // Row order follows the map's insertion order; re-putting an existing id keeps its
        // position.
        val items = mutableListOf<AdvisoryItem>()

        /** Publish items */
        preferencesById.entries.forEach {
            // Null fields become defaults: empty name and description, id -1, active false.
            items.add(AdvisoryItem.AdvisoryCategory(
                it.value.name ?: "",
                it.value.description ?: "",
                it.value.id ?: -1, it.value.active ?: false
            ))
        }

        /** Publish list */
        categoriesData.postValue(items)
    }


    /**
     * Convenience method for AnalyticsHelper.track
     */
    fun trackEvent(event: String, vararg params: Pair<String, Any>) {
        AnalyticsHelper.track(getApplication<BaseApplication>(), event, *params)
    }


    /**
     * Update an advisory notification preference
     */
    fun updatePreference(frequency: NotificationPrefUpdateRequestBody): Job =
        viewModelScope.launch {
            // Unlike the initial load, this request emits no progress states.
            when (val result: Result<NotificationPrefUpdateResponse> =
                repository.updateNotificationPreference(frequency)) {

                is Result.Success -> result.data.data?.let { het ->
                    selectedPreferenceData.value = result.data.data
                    // Replacing by id keeps the row in place; a response with a null id is stored
                    // under -1.
                    preferencesById.put(het.id ?: -1, het)
                    publishCategories()

                }
                is Result.Error -> stateData.value = ViewState.ShowError(result.error.message)
                is Result.SuccessWithNoContent -> stateData.value =
                    ViewState.ShowError("Something went wrong. Please try again later.")
            }
        }
}
