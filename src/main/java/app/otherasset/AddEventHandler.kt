/*
 * Turns each AddResult from the add-asset flow into a navigation step on the hosting activity. The
 * add and success results swap a fragment into otherAssetAddHolder. GoToInvestments opens a tab,
 * and Finished closes the activity. Success and Finished both send the added-fund local broadcast
 * before the screen changes.
 */
package app.otherasset

import android.content.Intent
import android.os.Bundle
import broadcast.LocalBroadcastHelper
import app.common.format.FragmentNavigator
import feature.aif.ui.AddAifFragment
import feature.aif.ui.add.OtherAssetAddActivity
import `in`.raltanex.R

class AddEventHandler(private val activity: OtherAssetAddActivity) : (AddResult) -> Unit {
  override fun invoke(result: AddResult) {
    when (result) {
      is AddResult.AddAif -> FragmentNavigator.replaceFragment(
        activity,
        AddAifFragment().apply {
          // Arguments are set only when there is data, so AddAifFragment gets no bundle for an
          // empty add.
          result.data?.let {
            arguments = Bundle().also { bundle -> bundle.putParcelable("key_bundle_data", it) }
          }
        },
        R.id.otherAssetAddHolder,
        false,
        false,
      )

      is AddResult.Success -> {
        LocalBroadcastHelper.getInstance(activity)
          .sendBroadcast(Intent("intent_broadcast_added_fund"))
        FragmentNavigator.replaceFragment(
          activity,
          SuccessFragment().apply {
            arguments = Bundle().also { bundle ->
              bundle.putString("key_success_message", result.message)
              bundle.putSerializable("key_asset_type", result.assetType)
            }
          },
          R.id.otherAssetAddHolder,
          false,
          true,
        )
      }

      is AddResult.GoToInvestments -> activity.openTab("investments")

      is AddResult.Finished -> {
        LocalBroadcastHelper.getInstance(activity)
          .sendBroadcast(Intent("intent_broadcast_added_fund"))
        activity.finish()
      }
    }
  }
}
