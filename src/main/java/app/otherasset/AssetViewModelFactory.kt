/*
 * Builds AssetViewModel from the given type and views, and throws IllegalArgumentException for any
 * other class.
 */
package app.otherasset

import aif.api.AifType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.aif.ui.list.OtherAssetViews

class AssetViewModelFactory(
  private val assetType: AifType,
  private val views: OtherAssetViews?,
) : ViewModelProvider.Factory {
  /**
   * ViewModelProvider calls this only when its store has no instance, so arguments given to a
   * later factory are ignored.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    if (modelClass == AssetViewModel::class.java) {
      AssetViewModel(assetType, views) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
}
