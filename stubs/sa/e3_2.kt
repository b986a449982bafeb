// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the network state checker (R8 name sa.e3_2); q is whether a network is connected.
package sa

import android.content.Context
import android.net.ConnectivityManager

class e3_2(private val context: Context) {
    @Suppress("DEPRECATION")
    fun q(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }
}
