/*
 * Hands its string to showUnsecuredWifiWarning as the warning's error message.
 */
package app.resource

val CoreActivity.unsecuredWifiCoroutine: suspend (wifiName: String) -> Unit
     get() = { showUnsecuredWifiWarning(it) }
