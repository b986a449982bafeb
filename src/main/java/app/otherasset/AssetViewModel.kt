/*
 * Holds the add-asset flow's current result for one asset type in LiveData.
 */
package app.otherasset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import aif.api.AifType
import feature.aif.ui.list.OtherAssetViews

class AssetViewModel(val assetType: AifType, data: OtherAssetViews?) : ViewModel() {

  val mutableState = MutableLiveData<AddResult>()
  /**
   * Points at the same object as mutableState, so callers can still write to it.
   */
  val state: MutableLiveData<AddResult> = mutableState

  init {
    when (assetType) {
      AifType.AIF -> {
        // Non-Aif views or null give null data, so the add screen opens empty.
        val aifData = (data as? OtherAssetViews.Aif)?.data
        mutableState.setValue(AddResult.AddAif(aifData))
      }

      else -> {}
    }
  }
}
