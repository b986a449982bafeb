/*
 * Receives connectivity transitions and unsecured Wi-Fi warnings from NetworkReachabilityMonitor.
 */
package app.network

interface ReachabilityListener {
    fun onConnectivityChanged(connected: Boolean)
    fun onUnsecuredWifi(errorMessage: String)
}
