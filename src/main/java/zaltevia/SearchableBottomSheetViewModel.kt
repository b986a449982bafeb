/*
 * Loads a list of RadioTitleSubtitleData from JSON, taken either from a bundled asset or from a
 * remote config string, and publishes it as LiveData. getListData parses the JSON on
 * viewModelScope and keeps the parsed list in searchResults. It then sets the list on listData,
 * which observers read through the read-only publicListData.
 */
package zaltevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.widget2.RadioTitleSubtitleData
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch

class SearchableBottomSheetViewModel(val commonRepository: CommonRepository) : ViewModel() {

    var searchResults: List<RadioTitleSubtitleData>? = null
    val listData = MutableLiveData<List<RadioTitleSubtitleData>>()
    val publicListData : LiveData<List<RadioTitleSubtitleData>> = listData

    fun getListData(isFromLocal : Boolean, key : String) {
        viewModelScope.launch {
            // With isFromLocal the key names the asset file key.json; otherwise the key is looked
            // up in remoteConfig.
            val listDataString =
                if(isFromLocal) commonRepository.application.assets.open("$key.json")
                    .bufferedReader().use { it.readText() }
                else commonRepository.remoteConfig.getString(key)
            searchResults = BaseApplication.getJsonParser().fromJsonList(RadioTitleSubtitleData::class.java,listDataString)
            listData.setValue(searchResults)
        }
    }
}
