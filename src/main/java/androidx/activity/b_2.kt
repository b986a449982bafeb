/*
 * A Runnable that holds one object and an integer code and runs the deferred action matching that
 * code, first casting the object to the type that case expects. The cases are unrelated to one
 * another: menu invalidation, task and future completion, stream and connection closing, a remote
 * and local store shutdown sequence, creating three SQL tables, a service timeout, a view
 * animation and an event-loop drain. Each object must match the type its code expects, or the cast
 * throws ClassCastException when run() is called. Any code without its own branch, including 5,
 * reaches the final branch and is treated as an EventLoopTask.
 */
package androidx.activity

import android.util.Log
import androidx.appcompat.widget.x1_2
import app.callbacks.AppsFlyerExceptionManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.WithinAppServiceConnection
import app.common.view.ViewUtils
import remote.ChannelProvider
import databinding.ChangeLayoutBinding
import deferred.DeferredStart
import futures.FutureAdapter
import localstore.SqlSchema
import logging.Logger
import loop.EventLoopTask
import rpc.ManagedConnection
import streams.StreamUtils
import sync.ConnectivityState
import sync.SyncClient
import tasks.TaskRunner
import java.io.InputStream
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import com.google.firebase.installations.FirebaseInstallations

/** Runs one of several deferred actions on [b]; [a] selects which one. */
class b_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when(a) {
            0 ->  (b as ComponentActivity).invalidateMenu()
            1 -> (b as x1_2).a()
            2 -> (b as TaskRunner.PendingTask).execute()
            3 -> (b as FutureAdapter.Completer).set(null)
            4 -> (b as androidx.camera.core.h_2.h_3).c()
            6 -> {
                val asyncOperation = b as androidx.room.k_2
                // Holding the lock on n makes clearing the flag, calling d() and closing h happen
                // as one step with respect to other code that locks the same object; h may be
                // null, in which case only the first two steps run.
                synchronized(asyncOperation.n) {
                    asyncOperation.g = false
                    asyncOperation.i.d()
                    asyncOperation.h?.close()
                }
            }
            7 -> StreamUtils.closeQuietly(b as InputStream)
            8 -> AppsFlyerExceptionManager.c(b)
            9 -> (b as com.google.android.exoplayer2.source.m_2).x()
            10 -> (b as DeferredStart).startable.start()
            11 -> {
                val socket = b as SyncClient
                val remoteStore = socket.remoteStore
                Logger.debug("RemoteStore", "Shutting down")
                // The steps run in order: shut down d, clear g, call a(), then close the channel,
                // report UNKNOWN connectivity and stop the local store and the optional runners.
                remoteStore.d.shutdown()
                remoteStore.g = false
                remoteStore.a()
                val channelHolder = remoteStore.c.d.d
                // Shut the channel down gracefully first, then forcefully if it does not terminate in time.
                run channelShutdown@{
                    // Tasks.await blocks this thread until the channel task finishes; if the task
                    // failed, no channel exists, so the labelled block returns and the rest of the
                    // shutdown still runs.
                    val channel: ManagedConnection = try {
                        Tasks.await(channelHolder.channelTask)
                    } catch (e: ExecutionException) {
                        Logger.warn(ChannelProvider::class.java.simpleName,
                            "Channel is not initialized, shutdown will just do nothing. Channel initializing run into exception: %s",
                            e)
                        return@channelShutdown
                    } catch (e: InterruptedException) {
                        Logger.warn(ChannelProvider::class.java.simpleName,
                            "Interrupted while retrieving the gRPC Managed Channel")
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again for callers further up.
                        Thread.currentThread().interrupt()
                        return@channelShutdown
                    }
                    channel.shutdown()
                    try {
                        val unit = TimeUnit.SECONDS
                        // The graceful shutdown gets 1 second; if the channel is still live,
                        // shutdownNow() is called and up to 60 more seconds are allowed before
                        // only a warning is logged.
                        if (!channel.awaitTermination(1L, unit)) {
                            Logger.debug(ChannelProvider::class.java.simpleName,
                                "Unable to gracefully shutdown the gRPC ManagedChannel. Will attempt an immediate shutdown.")
                            channel.shutdownNow()
                            if (!channel.awaitTermination(60L, unit)) {
                                Logger.warn(ChannelProvider::class.java.simpleName,
                                    "Unable to forcefully shutdown the gRPC ManagedChannel.")
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt during either wait still forces the channel down before the
                        // flag is restored.
                        channel.shutdownNow()
                        Logger.warn(ChannelProvider::class.java.simpleName,
                            "Interrupted while shutting down the gRPC Managed Channel")
                        Thread.currentThread().interrupt()
                    }
                }
                // Reached whether or not a channel was found above, so the connectivity state and
                // local store are always handled.
                remoteStore.f.c(ConnectivityState.UNKNOWN)
                socket.localStore.shutdown()
                val periodicTask = socket.periodicTask
                periodicTask?.stop()
                val maintenanceRunner = socket.maintenanceRunner
                maintenanceRunner?.stop()
            }
            12 -> {
                val supportDb = (b as SqlSchema).db
                // Plain CREATE TABLE without IF NOT EXISTS, so this case fails in SQLite if the
                // tables already exist; a mutation row is keyed by (uid, batch_id) and a
                // document_mutations row by (uid, path, batch_id).
                supportDb.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)")
                supportDb.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))")
                supportDb.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))")
            }
            13 -> (b as FirebaseInstallations).c(false)
            14 -> {
                val attachmentInfo = b as WithinAppServiceConnection.a_2
                val intent = attachmentInfo.a
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${intent.action} finishing.")
                // trySetResult completes the task only if nothing has completed it yet, so a late
                // finish from elsewhere does not conflict.
                attachmentInfo.b.trySetResult(null)
            }
            15 -> {
                val target = b as ChangeLayoutBinding
                // translationY is in pixels; the view is moved 20 down before animateIn runs on
                // it.
                target.change.translationY = 20f
                ViewUtils.animateIn(target.change)
            }
            else -> {
                val loopTask = b as EventLoopTask
                try {
                    loopTask.drain(true)
                } catch (e: InterruptedException) {
                    // An interrupt during drain(true) is handed to handleFailure instead of
                    // leaving run().
                    loopTask.handleFailure(e)
                }
            }
        }
    }
}
