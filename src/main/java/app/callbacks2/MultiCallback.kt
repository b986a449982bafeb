/*
 * Adapts one target object to many unrelated callback interfaces. Each override casts target to
 * the type that method needs and acts on it, so a MultiCallback must be built with the target that
 * suits the method that will be called, or the cast throws ClassCastException. kind chooses
 * between branches only in attach and onApplyWindowInsets and is ignored elsewhere. The methods
 * share no state beyond target and kind, so each call stands on its own.
 */
package app.callbacks2

import android.database.Cursor
import android.util.Log
import android.view.View

import androidx.camera.view.TextureViewImplementation

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

import deferred.DeferredValue
import deferred.ValueProvider
import eventstore.EventStore as HealthStore
import eventstore.EventStore as SqlEventStore
import events.EventHub
import feature.mutualfunds.ui.explore.detail.MfCaldaRioActivity
import firebasecore.CoreMessages
import firebasecore.CorePlugin
import firebasecore.InitializeCoreReply
import firestorecore.QueryViewSnapshot
import futures.FutureBridge
import synchronization.SyncGuard
import listeners.ListenerGroup
import messaging.MessageChannel
import messaging.ResultReply
import nativecrash.NativeComponent
import nativecrash.NativeComponentProxy
import playback.PlaybackListener
import responders.KeyResponseBridge
import stocksbinding.ActivityTelviZoDetailBinding
import app.jallelio.TabClickEvent
import viewinsets.InsetsListener
import viewinsets.InsetsState

import org.json.JSONException
import org.json.JSONObject

/** One callback object for several interfaces; [kind] selects the behaviour where a method is shared. */
class MultiCallback(val target: Any, val kind: Int) : FutureBridge.CompleterBinder<Void>,
    androidx.camera.core.h_2.h_3.b_2, SyncGuard.Section<Any?>, SqlEventStore.Operation<Any?, Any?>,
    ListenerGroup.Notification<Any?>, DeferredValue.Handler<Any?>, Continuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy, EventHub.Listener, InsetsListener,
    MessageChannel.ReplyCallback<Any?>, MessageChannel.Handler<Any?> {

    /**
     * Kind 0 stores the completer in the pipeline under the pipeline's lock. Any other kind treats
     * target as a TextureViewImplementation and sets its next-frame completer. The returned string
     * is a label for the binding.
     */
    override fun attach(completer: FutureBridge.FutureCompleter<Void>): String {
        when (kind) {
            0 -> {
                val pipeline = target as ProcessorPipeline
                synchronized(pipeline.lock) {
                    pipeline.closeCompleter = completer
                    return "CaptureProcessorPipeline-close"
                }
            }
            else -> {
                (target as TextureViewImplementation).mNextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Groups cursor rows by event id: column 0 is the key, and columns 1 and 2 form a
     * MetadataEntry that is added to that id's set. Rows (5,a,x), (5,b,y) and (6,a,x) leave key 5
     * with two entries and key 6 with one. Reading runs from the cursor's current position to its
     * end, and the result is the filled map, since the return value is always null.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val metadataByEvent = target as MutableMap<Long, MutableSet<SqlEventStore.MetadataEntry>>
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            // A set is created the first time an id appears, and later rows with the same id reuse
            // it.
            var entries = metadataByEvent[eventId]
            if (entries == null) {
                entries = HashSet()
                metadataByEvent[eventId] = entries
            }
            entries.add(SqlEventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * A null message, or a JSON object whose handled field is missing or not a boolean, is
     * reported as false. The parse error is logged rather than thrown.
     */
    override fun reply(message: Any?) {
        val bridge = target as KeyResponseBridge
        val handled = if (message != null) {
            try {
                (message as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                false
            }
        } else {
            false
        }
        (bridge.handledCallback as io.flutter.embedding.android.g_2.b_2.a_2).a(handled)
    }

    /**
     * The top system inset becomes the top padding, and the other three sides keep theirs. For
     * example, a top inset of 48 turns padding (16,0,16,0) into (16,48,16,0). Kind 10 pads the
     * activity's fragment container, and any other kind pads the binding's root. The insets are
     * returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsState): InsetsState {
        when (kind) {
            10 -> {
                val activity = target as MfCaldaRioActivity
                val top = windowInsets.getInsets(7).top
                val fragmentHolder = activity.binding.fragmentContainer
                fragmentHolder.setPadding(fragmentHolder.paddingLeft, top, fragmentHolder.paddingRight,
                    fragmentHolder.paddingBottom)
                return windowInsets
            }
            else -> {
                val binding = target as ActivityTelviZoDetailBinding
                val top = windowInsets.getInsets(7).top
                val root = binding.root
                root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
                return windowInsets
            }
        }
    }

    /**
     * Delegates to the store and returns whatever loadMetrics produces.
     */
    override fun execute(): Any? {
        return (target as HealthStore).loadMetrics()
    }

    /**
     * Starts core initialisation with a reply wrapper built around output and reply. An Error or
     * RuntimeException thrown during the call is wrapped and sent back as the reply instead of
     * propagating.
     */
    override fun onMessage(message: Any?, reply: ResultReply<Any?>) {
        val output = ArrayList<Any?>()
        try {
            val result = InitializeCoreReply(output, reply)
            (target as CorePlugin).initializeCore(result)
        } catch (e: Error) {
            reply.reply(CoreMessages.wrapError(e))
        } catch (e: RuntimeException) {
            reply.reply(CoreMessages.wrapError(e))
        }
    }

    /**
     * Logs at debug level only when that tag allows it, then stores the native component obtained
     * from provider in the proxy's availableComponent.
     */
    override fun handle(provider: ValueProvider<Any?>) {
        val proxy = target as NativeComponentProxy
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val component = provider.get() as NativeComponent
        proxy.availableComponent.set(component)
    }

    /**
     * Each entry must be a Pair whose second value is the TabClickEvent. The position must be within the
     * list.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position outside pages throws IndexOutOfBoundsException, and an entry of the wrong
        // shape fails its cast.
        val pages = target as List<*>
        tab.b(((pages[position] as Pair<*, *>).second as TabClickEvent).tabName)
    }

    /**
     * target is unused here: the listener passed in is told that its first frame was rendered.
     */
    override fun invoke(listener: Any?) {
        (listener as PlaybackListener).onRenderedFirstFrame()
    }

    /**
     * Wraps the task's view snapshot in a QuerySnapshot bound to a new Query over the same
     * internal query and firestore. task.result throws if the task failed, so a value comes back
     * only for successful tasks.
     */
    override fun then(task: Task<Any?>): Any? {
        val query = target as Query
        val firestore = query.firestore
        return QuerySnapshot(Query(query.query, firestore), task.result as QueryViewSnapshot, firestore)
    }
}
