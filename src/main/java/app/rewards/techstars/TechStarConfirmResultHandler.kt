/*
 * Handles the confirm-buy result. A success broadcasts a rewards-summary refresh and replaces the
 * current confirm screen with a new one carrying the response and type. A failure only hides the
 * loader and shows no message.
 */
package app.rewards.techstars

import android.content.Intent
import broadcast.LocalBroadcastHelper
import app.resource.UiState
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.view.activity.techstars.TechStarConfirmActivity

class TechStarConfirmResultHandler(
  private val activity: TechStarConfirmActivity,
  private val type: String
) : (UiState<*>) -> Unit {

  override fun invoke(buysellConfirmBoought: UiState<*>) {
    when (buysellConfirmBoought) {
      is UiState.Idle -> activity.showLoader()

      is UiState.Success<*> -> {
        activity.hideLoader()
        val getCoinConfirmResponse =
          buysellConfirmBoought.data as TechStarConfirmBuyResponse
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(Intent("INTENT_BROADCAST_REFRESH_REWARDS_SUMMARY"))
        Intent(activity, TechStarConfirmActivity::class.java).apply {
          // Copies the logo and name from the current screen's response onto the new one before it
          // is passed as an extra, overwriting whatever those fields held.
          getCoinConfirmResponse.logo = activity.getConfirmResponse()?.logo
          getCoinConfirmResponse.name = activity.getConfirmResponse()?.name
          putExtra("confirmResponse", getCoinConfirmResponse)
          putExtra("type", type)
          activity.finish()
          activity.startActivity(this)
        }
      }

      is UiState.Failure -> {
        activity.hideLoader()
      }
      else -> {}
    }
  }
}
