/*
 * Extension returning the active network, or null when none exists.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.findActiveNetwork(): Network? = getActiveNetwork()
