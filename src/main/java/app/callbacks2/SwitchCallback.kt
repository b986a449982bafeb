/*
 * Applies the same scheme as MultiCallback to a different set of interfaces. Each override casts
 * target to the type it needs, and kind picks a branch only in attach, apply and invoke. Callers
 * must match the target type to the method and kind they use, or the cast throws
 * ClassCastException. Several methods lock on their target, or on a lock it exposes, so their
 * writes are ordered with other code that holds the same lock.
 */
package app.callbacks2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View

import androidx.camera.core.impl.DeferrableSurface

import analyticsproxy.AnalyticsProxy
import appcheck.AppCheckTokenSource
import appcheckinterop.AppCheckInterop
import breadcrumbs.CrumbHandler
import breadcrumbs.CrumbSource
import breadcrumbs.NoOpCrumbSource

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import deferred.DeferredValue
import deferred.ValueProvider
import eventstore.EventStore as SqlEventStore
import failures.FailureListener
import firebasecore.CoreMessages
import firebasecore.CorePlugin
import firebasecore.DataCollectionReply
import futures.FutureBridge
import jpeg.JpegProcessor
import layoutevents.LayoutWatcher
import listeners.ListenerGroup
import loaders.RetryingLoader
import localstore.MutationQueueStore
import mapping.RowMapper
import messaging.MessageChannel
import messaging.ResultReply
import playback.PlaybackListener
import tokens.TokenObserver
import ui.creditcardPortfolio.CreditCardPortfolioFragment
import app.common.format.formatTwoDigits as padTwoDigits
import viewinsets.InsetsListener
import viewinsets.InsetsState
import zoom.ZoomableView

/** One callback object for several interfaces; [kind] selects the behaviour where a method is shared. */
class SwitchCallback(val target: Any, val kind: Int) : RowMapper<Any?, Any?>, FutureBridge.CompleterBinder<Void>,
    LayoutWatcher.Listener, SqlEventStore.Operation<Any?, Any?>, ListenerGroup.Notification<Any?>, CrumbSource,
    Continuation<Any?, Any?>, DeferredValue.Handler<Any?>, TokenObserver,
    com.philliphsu.bottomsheetpickers.date.b_2.d_2, FailureListener, MessageChannel.Handler<Any?>, InsetsListener {

    /**
     * Stores the completer under the processor's lock, so other code synchronizing on that lock
     * sees the write.
     */
    private fun storeCloseCompleter(completer: FutureBridge.FutureCompleter<Void>) {
        val processor = target as JpegProcessor
        synchronized(processor.lock) {
            processor.closeCompleter = completer
        }
    }

    /**
     * Kind 1 records the surface's termination completer under mLock and returns a label that
     * includes the surface's string form. Any other kind stores the JPEG processor's close
     * completer.
     */
    override fun attach(completer: FutureBridge.FutureCompleter<Void>): String {
        when (kind) {
            1 -> {
                val surface = target as DeferrableSurface
                synchronized(surface.mLock) {
                    surface.mTerminationCompleter = completer
                }
                return "DeferrableSurface-termination($surface)"
            }
            else -> {
                storeCloseCompleter(completer)
                return "YuvToJpegProcessor-close"
            }
        }
    }

    /**
     * Kind 0 ignores input and returns the holder's output surface. Kind 4 runs two statements on
     * the database and returns null. Any other kind decodes a mutation batch from the current
     * cursor row.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = target as OutputSurfaceHolder
                holder.outputSurface
            }
            4 -> {
                val store = target as SqlEventStore
                val database = input as SQLiteDatabase
                // Deletes every dropped-event row, then records the store's current wall-clock
                // time as the last metrics upload.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime())
                    .execute()
                null
            }
            else -> {
                val queue = target as MutationQueueStore
                val cursor = input as Cursor
                // Column 0 is read as an int and column 1 as a blob, so the cursor must already be
                // positioned on a row.
                queue.decodeInlineMutationBatch(cursor.getInt(0), cursor.getBlob(1))
            }
        }
    }

    /**
     * Under the proxy's lock, a handler that arrives while the source is still the no-op one is
     * also queued in pendingHandlers. In both cases it is registered with the current source.
     */
    override fun registerHandler(handler: CrumbHandler) {
        val proxy = target as AnalyticsProxy
        synchronized(proxy) {
            // Handlers registered before a real source is available are kept for later.
            if (proxy.crumbSource is NoOpCrumbSource) {
                proxy.pendingHandlers.add(handler)
            }
            proxy.crumbSource.registerHandler(handler)
        }
    }

    /**
     * Centres the zoom controller on the content, so content of 1000 by 600 scrolls to (500, 300).
     * Without a controller nothing moves.
     */
    override fun onLayoutComplete() {
        val view = target as ZoomableView
        view.contentView.width
        view.contentView.height
        val controller = view.zoomController
        if (controller != null) {
            controller.scrollTo(view.contentWidth / 2, view.contentHeight / 2, false)
        }
    }

    /**
     * Delivers the picked date to the callback as day/month/year. monthOfYear is zero-based, so it
     * is increased by one before formatting, and monthOfYear 0 is formatted from 1.
     */
    override fun d(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        @Suppress("UNCHECKED_CAST")
        val callBack = target as (String) -> Unit
        callBack(padTwoDigits(dayOfMonth) + "/" + padTwoDigits(monthOfYear + 1) + "/" + year)
    }

    /**
     * Puts the top system inset into the top padding of the fragment's root and keeps the other
     * sides. viewBinding must be set when this runs, or the !! throws.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsState): InsetsState {
        val fragment = target as CreditCardPortfolioFragment
        val top = windowInsets.getInsets(7).top
        val binding = fragment.viewBinding!!
        val root = binding.root
        root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
        return windowInsets
    }

    /**
     * Expects a list with the app name at index 0 and the enabled flag at index 1. A null list, a
     * null element or a short list throws, and because both Error and RuntimeException are caught,
     * each such failure is wrapped and sent through reply instead of reaching the caller.
     */
    override fun onMessage(message: Any?, reply: ResultReply<Any?>) {
        val output = ArrayList<Any?>()
        try {
            val args = message as ArrayList<*>?
            if (args == null) {
                throw AssertionError()
            }
            val appName = args[0] as String?
                ?: throw NullPointerException("appNameArg unexpectedly null.")
            val enabled = args[1] as Boolean?
                ?: throw NullPointerException("enabledArg unexpectedly null.")
            val result = DataCollectionReply(output, reply)
            (target as CorePlugin).setAutomaticDataCollectionEnabled(appName, enabled, result)
        } catch (e: Error) {
            reply.reply(CoreMessages.wrapError(e))
        } catch (e: RuntimeException) {
            reply.reply(CoreMessages.wrapError(e))
        }
    }

    /**
     * Under the source's lock, stores the interop provider, notifies, and only then adds the token
     * listener to that provider. The listener is therefore attached to the instance that was just
     * stored.
     */
    override fun handle(provider: ValueProvider<Any?>) {
        val source = target as AppCheckTokenSource
        synchronized(source) {
            source.interopProvider = provider.get() as AppCheckInterop
            source.notifyChanged()
            source.interopProvider.addTokenListener(source.tokenListener)
        }
    }

    /**
     * Kind 5 passes the stored DeviceInfo to the listener. Any other kind tells the listener that
     * the player was released.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            5 -> {
                val info = target as com.google.android.exoplayer2.DeviceInfo
                (listener as com.google.android.exoplayer2.w_2.c_2).H(info)
            }
            else -> (listener as PlaybackListener).onPlayerReleased()
        }
    }

    /**
     * Every failure is forwarded the same way, and the exception itself is not inspected.
     */
    override fun onFailure(e: Exception) {
        val loader = target as RetryingLoader
        loader.onLoadFailed()
    }

    /**
     * Copies the task's outcome into the completion source: its result on success, its exception
     * on failure. A failed task with no exception, such as a cancelled one, leaves the source
     * untouched. The try variants do not throw when the source has already been completed.
     */
    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else if (task.exception != null) {
            source.trySetException(task.exception!!)
        }
        return null
    }
}
