/*
 * Tracks internet connectivity through ConnectivityManager network callbacks and passes changes to
 * a ReachabilityListener. Separately, it checks whether the connected Wi-Fi access point lacks any
 * configured secure type. The connected flag is seeded in init, and each callback flips it only on
 * a real change, so the listener hears each transition once rather than once per network.
 * lastStatus separately de-duplicates the reachability_changed analytics by transport label.
 * requestBuilder is filled in init but is never registered here.
 */
package app.network

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import analytics.AnalyticsHelper
import androidx.core.content.ContextCompat
import app.data.coroutines.CommonRepository
import com.raltanex.android.App
import com.raltanex.android.AppEventListener

class NetworkReachabilityMonitor(
    application: App,
    networkConnectivityChangeListener: AppEventListener,
    private val settings: CommonRepository?
    ) : ConnectivityManager.NetworkCallback() {
    private val application: Application = application
    private val listener: ReachabilityListener = networkConnectivityChangeListener

    val connectivityManager by lazy {
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private var connected = false

    val requestBuilder: NetworkRequest.Builder = NetworkRequest.Builder()

    private var lastStatus = ""

    init {
            // Any active network counts as connected here, whether or not it is actually online.
            connected = connectivityManager.activeNetworkInfo != null
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun checkUnsecuredWifi() {
        try {
            // A missing repository or config ends the check silently, as do a disabled config and
            // one already shown this session.
            val config = settings?.unsecuredWifiConfig ?: return
            if (!config.isEnabled || config.shownForSession) return
            val context = application
            // Without fine location permission, the scan results and BSSID are not usable, so the
            // check stops.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val scanResults = wifiManager.scanResults
            val currentBssid = wifiManager.connectionInfo.bssid
            // Only the scan entry whose BSSID matches the current connection is examined.
            for (result in scanResults) {
                if (result.BSSID == currentBssid) {
                    val capabilities = result.capabilities
                    val secureTypes = config.secureWifiTypes
                    // Reported when the connected network's capabilities lack one of the secure types
                    if (secureTypes?.any { !capabilities.contains(it) } == true) {
                        listener.onUnsecuredWifi(config.errorMessage)
                        // Returning after the first match means the listener gets at most one
                        // warning per call.
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the check without notifying the listener.
            xd.f_2.a().c(IllegalArgumentException("Network observer unsecured WIFI -- $e"))
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Wi-Fi is tested first, so a network reporting both transports is labelled wifi; for
        // example, an ethernet-only network becomes others.
        val status = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                "wifi"
            }
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                "mobile"
            }
            else -> {
                "others"
            }
        }
        // For example, mobile followed by mobile logs nothing, while mobile followed by wifi logs
        // one event.
        if(!lastStatus.equals(status, ignoreCase = true)) {
            lastStatus = status
            AnalyticsHelper.trackAppHealth(application, "reachability_changed", linkedMapOf("status" to status))
        }
            // If connected was already true, for example from the init seed, the listener is not
            // called again.
            if (!connected) {
                connected = true
                listener.onConnectivityChanged(true)
            }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Another network with internet still connects the device, so nothing is reported.
        if (connectivityManager.allNetworks.any { it != network && connectivityManager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true }) return
        // Consecutive losses log unavailable only once.
        if(!lastStatus.equals("unavailable", ignoreCase = true)){
            lastStatus = "unavailable"
            AnalyticsHelper.trackAppHealth(application, "reachability_changed", linkedMapOf("status" to lastStatus))
        }
        if(connected) {
            connected = false
            listener.onConnectivityChanged(false)
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        // Unlike onLost, this neither checks other networks nor updates lastStatus.
        if (connected) {
            connected = false
            listener.onConnectivityChanged(false)
        }
    }
}
