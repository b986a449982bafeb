/*
 * Starts another AIF entry from the success screen by posting AddAif with no data; other asset
 * types ignore the click.
 */
package app.otherasset

import android.view.View
import aif.api.AifType
import app.common.view.DebouncedClickListener

class AddMoreClickListener(private val fragment: SuccessFragment) : DebouncedClickListener(500L) {

  override fun onDebouncedClick(v: View) {
    with(fragment.viewModel) {
      when (assetType) {
        AifType.AIF -> mutableState.setValue(AddResult.AddAif())
        else -> {}
      }
    }
  }
}
