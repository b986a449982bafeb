package broadcast

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The app's in-process broadcasts (refresh and close signals between screens) go through the one
 * LocalBroadcastManager of the application; every accessor here returns it.
 */
object LocalBroadcastHelper {

    @JvmStatic
    fun getInstance(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    @JvmStatic
    fun getManager(context: Context): LocalBroadcastManager = getInstance(context)

    @JvmStatic
    fun getBroadcastManager(context: Context): LocalBroadcastManager = getInstance(context)

    @JvmStatic
    fun get(context: Context): LocalBroadcastManager = getInstance(context)

    @JvmStatic
    fun localBroadcastManager(context: Context): LocalBroadcastManager = getInstance(context)

    @JvmStatic
    fun getIntent(context: Context): LocalBroadcastManager = getInstance(context)
}
