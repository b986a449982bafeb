/*
 * Picks one live update source for a metaData object, either a socket connection (a
 * LiveTicksListener wrapped in a SocketBridge) or a Firebase DatabaseReference with a
 * ManagerValueListener, and keeps these objects in mutable fields. start() calls reset() first,
 * then builds the new source, but it never registers anything with firebaseRef itself;
 * attachListeners() and detachListeners() add and remove the socket observer or the Firebase
 * listener through those same fields. Incoming maps go through dispatchIfFresh, which drops a tick
 * older than metaData.updatedAt when the enableLTT flag is on, and passes the rest to
 * ParamsUpdateListener.applyParams.
 */
package app.graph

import android.os.Build
import crash.CrashReporter
import com.google.firebase.database.DatabaseReference
import app.firebase.FirebaseDbProvider
import app.socket2.SocketBridge
import app.ui.isNotNullOrBlank
import app.viewutil.ViewBindings
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.core.BaseApplication
import java.lang.ref.WeakReference

class LiveTicksManager() {
    /** Keeps [metaData] and [listener] for a later start() without arguments. */
    fun bind(metaData: CommonMetaDataObject?, listener: ParamsUpdateListener?) {
        this.metaData = metaData
        this.listener = listener
    }

    /** Starts (again) with the meta data and listener given to bind or the last start. */
    fun start() = start(metaData, listener)

    fun start(metaData: CommonMetaDataObject?, listener: ParamsUpdateListener?) {
        // reset() also clears listener, so listener is set again below. With a null metaData the
        // method returns with metaData and listener both null and no source built.
        reset()
        this.metaData = metaData
        metaData ?: return
        this.listener = listener
        // The socket is used only when websocketPath is non-blank and the device runs API 26 or
        // newer. On an older device Firebase is used even if a socket path exists.
        if(metaData.websocketPath.isNotNullOrBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            metaData.websocketPath?.takeIf { !it.isBlank() }?.let { websocketPath ->
                webSocketClient = LiveTicksListener(websocketPath, this)
                // SocketBridge gets only weak references. The webSocketClient field keeps a strong
                // reference to the client until reset() clears it.
                webSocketSubscription = SocketBridge(WeakReference(webSocketClient), WeakReference(BaseApplication.getInstance()))
            }
        } else {
            startFirebase(metaData)
        }
    }

    fun startFirebase(metaData: CommonMetaDataObject) {
        // If the path or URL is null or blank, the method returns with firebaseRef and
        // firebaseListener still null from reset(), so attaching and detaching do nothing.
        val path = metaData.fireBasePath ?: return
        val fireBaseUrl = metaData.fireBaseUrl ?: return
        if (path.isBlank() || fireBaseUrl.isBlank()) return
        this.firebaseRef =
            if (fireBaseUrl.isNotEmpty() && path.isNotEmpty()) {
                try {
                    FirebaseDbProvider.getDatabase(fireBaseUrl).getReference(path)
                } catch (e: Exception) {
                    // A failed lookup is reported and firebaseRef becomes null. firebaseListener
                    // is still created below, but every addListener or removeListener call on the
                    // null reference is skipped.
                    CrashReporter.getInstance().report(
                        IllegalArgumentException(
                            "Firebase DB path exception -- $e"
                        )
                    )
                    null
                }
            } else null

        firebaseListener = ManagerValueListener(this)
    }

    fun reset() {
        listener = null
        // This has to run before the fields are nulled, because detachListeners() reaches the
        // socket observer and the Firebase listener only through these fields.
        detachListeners()
        webSocketClient = null
        webSocketSubscription = null
        firebaseListener = null
        firebaseRef = null
    }

    /** Connects the socket subscription and attaches its listener, or re-attaches the Firebase listener when there is none. */
    fun stop() {
        webSocketSubscription?.let { it.disconnect() } ?: run {
            firebaseListener?.let { firebaseRef?.removeListener(it) }
            firebaseListener?.let { firebaseRef?.addListener(it) }
        }
    }

    /** Re-attaches what detachListeners removed: the socket observer or the Firebase listener. */
    fun attachListeners() {
        // callbackRef.get() can return null once the weak referent has been collected.
        webSocketSubscription?.apply { socketManager.addObserver(callbackRef.get()) }
        firebaseListener?.let { firebaseRef?.addListener(it) }
    }

    fun detachListeners() {
        webSocketSubscription?.apply { socketManager.removeObserver(callbackRef.get()) }
        firebaseListener?.let { firebaseRef?.removeListener(it) }
    }

    var metaData: CommonMetaDataObject? = null
    var firebaseRef: DatabaseReference? = null
    var firebaseListener: ManagerValueListener? = null
    var listener: ParamsUpdateListener? = null
    var webSocketClient: LiveTicksListener? = null
    var webSocketSubscription: SocketBridge? = null
    /**
     * Its enableLTT flag decides whether dispatchIfFresh checks timestamps at all.
     */
    val flags = ViewBindings

    companion object {
        @JvmStatic
        fun dispatchIfFresh(
            manager: LiveTicksManager,
            listener: ParamsUpdateListener,
            map: Map<String, Any>,
        ) {
            // A tick is stale only when the LTT (last traded time) flag is on, last_updated is a Long or Double, and
            // metaData.updatedAt is newer. With updatedAt 1000 and last_updated 900 it is dropped;
            // with 1000 it is applied.
            val isStale =
                try {
                    manager.flags.enableLTT &&
                        map["last_updated"]?.let {
                            // Any other type yields null, so the tick counts as fresh. For
                            // example, an Int last_updated of 900 is applied even when updatedAt
                            // is 1000.
                            when (it) {
                                is Long -> it
                                is Double -> it.toLong()
                                else -> null
                            }
                        }?.let { last ->
                            manager.metaData?.updatedAt?.let { planned -> planned > last }
                        } == true
                } catch (e: Exception) {
                    // If the check throws, it is reported and the tick is treated as fresh, so the
                    // map is still applied.
                    CrashReporter.getInstance().report(
                        Throwable("LiveTicksManager : stale price exception $e")
                    )
                    false
                }
            if (!isStale) listener.applyParams(map)
        }
    }
}
