package app.actions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote value for [key], or the in-app default set for it when the fetched config has none.
 */
fun FirebaseRemoteConfig.getRemoteConfigOrDefault(key: String): String = getString(key)
