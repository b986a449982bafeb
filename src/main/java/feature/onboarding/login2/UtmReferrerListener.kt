/*
 * Reads the install referrer once the Install Referrer connection finishes setup. It parses the
 * UTM parameters through the activity, logs them and merges them into the attribution map stored
 * by UserRepository. The other listed response codes are only logged. Any Exception is caught and
 * its stack trace printed, so it does not propagate out of the callback.
 */
package feature.onboarding.login2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.raltanex.core.BaseApplication
import feature.onboarding.login.VerifyOTPActivity
import logging.Logger
import app.data.coroutines.UserRepository

class UtmReferrerListener(val activity: VerifyOTPActivity) :
	InstallReferrerStateListener {
	override fun onInstallReferrerSetupFinished(responseCode: Int) {
		try {
			val activity = activity
			// Skips all work if the activity is already finishing or destroyed when the callback
			// arrives.
			if (activity.isFinishing || activity.isDestroyed) return
			Logger.log("utm_params onInstallReferrerSetupFinished: $responseCode")
			when (responseCode) {
				InstallReferrerClient.InstallReferrerResponse.OK -> {
					Logger.log("utm_params onInstallReferrerSetupFinished")
					val referrerData =
						activity.installReferrerClient?.installReferrer
					val referrerUrl: String? = referrerData?.installReferrer

					val utmParams = activity.parseUtmParams(referrerUrl)
					utmParams.forEach { (key, value) ->
						Logger.log("utm_params $key: $value")
					}
					// Merge the UTM params into the stored attribution data
					val prefsRepo: UserRepository = UserRepository.getInstance(
						activity.application as BaseApplication
					) as UserRepository
					// Starts from an empty map when nothing is stored. UTM keys overwrite any
					// existing entries with the same name before the map is saved back.
					val map = prefsRepo.getAppsFlyerData() ?: HashMap()
					map.putAll(utmParams)
					prefsRepo.saveAppsFlyerData(map)
					// The connection is ended only on the OK path, after the data has been read
					// and saved.
					activity.installReferrerClient?.endConnection()
				}

				InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
					Logger.log("utm_params FEATURE_NOT_SUPPORTED")
				}

				InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
					Logger.log("utm_params SERVICE_UNAVAILABLE")
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onInstallReferrerServiceDisconnected() {
		Logger.log("utm_params onInstallReferrerServiceDisconnected:")
	}

}
