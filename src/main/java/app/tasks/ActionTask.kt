/*
 * Runs one of many unrelated deferred actions chosen by an integer kind, so that a single Runnable
 * type can be posted for all of them. Each task stores a kind, a target and one argument. run()
 * casts the target and argument to the types that kind expects and then acts on the target. Some
 * branches pass failures to a completion source or future owner, some swallow or count them, and
 * the rest let them escape run().
 */
package app.tasks

import android.database.SQLException
import android.util.Log
import android.util.SparseArray
import androidx.camera.core.impl.DeferrableSurface
import app.auth.CurrentUser
import app.callbacks.StockOrderViewModel
import app.callbacks2.Session
import app.camera.log.CameraLog
import app.capture.CaptureHandler
import app.collections.SortedKeySet
import app.connection.ConnectionManager
import app.connection.ConnectionRequest
import crash.CrashReporter
import app.gms.tasks.SyncTask
import app.kyc.location.LocationSource
import app.logging.Logger
import app.references.ReferenceIndex
import app.sync.FirestoreClient
import app.sync.NetworkState
import app.sync.SyncEngine
import app.sync.local.LocalStore
import app.sync.local.LocalViewChanges
import app.sync.local.TargetData
import app.sync.local.ViewKey
import app.tasks2.SurfaceRequestCallback
import app.transport.ReportTransport
import app.transport.SendPriority
import app.transport.logging.LogTags
import app.transport.runtime.DefaultTransport
import app.transport.runtime.DeliveryRuntime
import app.util.Utils
import app.amount.AmountTextWatcher
import widgets3.AlphaNumericInputWidget
import app.work.ResultFuture
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.SnapshotVersion
import com.google.firebase.firestore.model.mutation.MutationBatch
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import com.google.firebase.firestore.remote.RemoteStore
import androidx.camera.core.SurfaceRequest

/**
 * Each kind must be paired with the target and argument types its branch casts to. A mismatch only
 * shows up as a ClassCastException when run() executes, not when the task is built.
 */
class ActionTask(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            // The next queued task starts in finally, so the serial chain keeps moving even when
            // this task throws. The exception still propagates after runNext returns.
            0 -> (target as LocaleStorage.SerialRunner).let { runner ->
                val task = argument as Runnable
                try {
                    task.run()
                } finally {
                    runner.runNext()
                }
            }
            // The use case is logged and removed from attachState before update() is called, so
            // update() sees the map without that entry.
            1 -> (target as StockOrderViewModel).let {
                val useCase = (argument as String)
                it.log("Use case $useCase INACTIVE", null)
                it.attachState.remove(useCase)
                it.update()
            }
            2 -> {
                target as CaptureHandler
                throw NullPointerException()
            }
            3 -> (target as DeferrableSurface).let {
                val stackTrace = (argument as String)
                // On failure, the stack trace passed in as the argument is logged with the
                // surface. The failure is then rethrown, wrapped, while synchronized on it.a.
                try {
                    it.e.get()
                    it.f(DeferrableSurface.l.decrementAndGet() , DeferrableSurface.k.get(), "Surface terminated")
                } catch (e: Exception) {
                    CameraLog.warn(
                        "DeferrableSurface",
                        "Unexpected surface termination for $it\nStack Trace:\n$stackTrace"
                    )
                    synchronized(it.a) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] " + "terminated with unexpected exception.",
                                it ,
                                it.c,
                                it.b,
                            ),
                            e,
                        )
                    }
                }
            }
            4 -> {
               (target as androidx.camera.view.e_2).let { controller ->
                    val listener = argument as SurfaceRequest
                    // The two fields are cleared only when h is the very SurfaceRequest this task
                    // carries, so any other object stored there is left alone.
                    if (controller.h != null && controller.h === listener) {
                        controller.h = null
                        controller.g = null
                    }
                    // This runs regardless of the identity check above: a pending callback is
                    // completed and cleared whether or not the request matched.
                    controller.l?.let {
                        (it as SurfaceRequestCallback).complete()
                        controller.l = null
                    }
                }
            }
            5 -> (target as com.google.android.exoplayer2.audio.a_2.a_3).let { listener ->
                (argument as Exception).run {
                    listener.b.x(this)
                }
            }
            6 -> (target as com.google.android.exoplayer2.drm.b_2.a_2).let {
                (argument as com.google.android.exoplayer2.drm.b_2).l0(it.a, it.b)
            }
            7 -> {
                val action = argument as Runnable
                (target as ResultFuture.Task).let {
                    // The owner is completed with null after the action returns normally. An
                    // Exception fails the owner instead, while Errors are not caught and escape
                    // run().
                    try {
                        action.run()
                        (it as ResultFuture.TaskImpl).owner.complete(null)
                    } catch (ex: Exception) {
                        (it as ResultFuture.TaskImpl).owner.fail(ex)
                    }
                }
            }
            8 -> (target as LocationSource).let { l ->
                val latch = argument as CountDownLatch

                // An immediate upload at HIGHEST priority is forced only when the transport is a
                // DefaultTransport, because this branch needs its context. Any other transport
                // only produces a warning, at WARN level (5).
                try {
                    val transport: ReportTransport<CrashlyticsReport> = l.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is DefaultTransport<*>) {
                        val context = transport.context.withPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (ignore: SQLException) {
                } finally {
                    // The latch is counted down in finally, so a waiting thread is released
                    // whether the upload succeeded, hit an ignored SQLException or threw something
                    // else.
                    latch.countDown()
                }
            }
            9 -> (target as FirestoreClient).let { client ->
                val user = argument as CurrentUser
                // Handles a credential change. The assert fails fast if the client has no sync
                // engine yet.
                Utils.hardAssert(client.syncEngine != null, "SyncEngine not yet initialized")
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", user.uid)
                val syncEngine: SyncEngine = client.syncEngine
                // The users are compared with equals, so an equal CurrentUser does not trigger the
                // reset below, though the field still takes the new instance.
                val userChanged = syncEngine.currentUser != user
                syncEngine.currentUser = user
                if (userChanged) {
                    // pending write waiters of the previous user can never complete
                    val pendingWrites: HashMap<*, *> = syncEngine.pendingWriteTasks
                    for (entry in pendingWrites.entries) {
                        @Suppress("UNCHECKED_CAST")
                        for (source in entry.value as List<TaskCompletionSource<*>>) {
                            source.setException(
                                FirebaseFirestoreException(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    FirebaseFirestoreException.a_2.CANCELLED,
                                )
                            )
                        }
                    }
                    // The map is cleared only after every waiter has been failed, so none is left
                    // to complete later under the wrong user.
                    pendingWrites.clear()
                    val localStore = syncEngine.localStore
                    // The batches are read before initializeForUser switches the store, so this
                    // list still holds the previous user's queued writes.
                    val previousBatches: List<MutationBatch> = localStore.mutationQueue.allBatches()
                    localStore.initializeForUser(user)
                    val startIndex = androidx.activity.h_2(localStore, 8)
                    // The two start transactions run in this order, and both finish before the new
                    // user's batches are read.
                    localStore.persistence.runTransaction("Start IndexManager", startIndex)
                    val startQueue = androidx.activity.j_2(localStore, 9)
                    localStore.persistence.runTransaction("Start MutationQueue", startQueue)
                    val newBatches: List<MutationBatch> = localStore.mutationQueue.allBatches()
                    // keys touched by the batches of either user have to be re-read
                    var changedKeys = DocumentKey.emptyKeySet()
                    // Keys from both users are unioned. For example, old batches touching A and B
                    // and new ones touching B and C give {A, B, C}, with B kept once by the key
                    // set.
                    for (batches in Arrays.asList(previousBatches, newBatches)) {
                        for (batch in batches) {
                            for (mutation in batch.mutations) {
                                changedKeys = changedKeys.insert(mutation.key)
                            }
                        }
                    }
                    // Local documents for every changed key are re-emitted, so views reflect the
                    // new user's local state for those keys.
                    syncEngine.emitSnapshots(localStore.localDocuments.getDocuments(changedKeys), null)
                }
                val remoteStore: RemoteStore = syncEngine.remoteStore
                // This runs whether or not the user changed. The flag is reset before the restart
                // calls, so the block is skipped until the flag is set again.
                if (remoteStore.g) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.")
                    remoteStore.g = false
                    remoteStore.a()
                    remoteStore.f.c(NetworkState.UNKNOWN)
                    remoteStore.i.b()
                    remoteStore.h.b()
                    remoteStore.b()
                }
            }
            10 -> (target as LocalStore).let { localStore ->
                @Suppress("UNCHECKED_CAST")
                val viewChanges = argument as List<LocalViewChanges>

                for (viewChange in viewChanges) {
                    val targetId = viewChange.targetId

                    val references: ReferenceIndex = localStore.viewReferences

                    // insert returns a new set, which is written back. Both indexes receive the
                    // same ViewKey so they stay in step.
                    for (key in viewChange.added) {
                        val ak = ViewKey(targetId, key)
                        @Suppress("UNCHECKED_CAST")
                        references.byKey = (references.byKey as SortedKeySet<ViewKey>).insert(ak)
                        @Suppress("UNCHECKED_CAST")
                        references.byTarget = (references.byTarget as SortedKeySet<ViewKey>).insert(ak)
                    }

                    // The reference delegate is told about every removed key before the local
                    // index entries are dropped in the next loop.
                    for (key in viewChange.removed) {
                        localStore.persistence.referenceDelegate().removeReference(key)
                    }

                    for (key in viewChange.removed) {
                        val ak = ViewKey(targetId, key)
                        @Suppress("UNCHECKED_CAST")
                        references.byKey = (references.byKey as SortedKeySet<ViewKey>).remove(ak)
                        @Suppress("UNCHECKED_CAST")
                        references.byTarget = (references.byTarget as SortedKeySet<ViewKey>).remove(ak)
                    }

                    // Only a change that did not come from cache advances the limbo-free version.
                    // The target must already be registered, or the assert fails.
                    if (!viewChange.fromCache) {
                        val targets: SparseArray<TargetData> = localStore.targets
                        val oldTargetData = targets[targetId]
                        Utils.hardAssert(
                            oldTargetData != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId,
                        )
                        val lastLimboFreeSnapshotVersion: SnapshotVersion = oldTargetData.snapshotVersion
                        // The target data is copied unchanged, except that its last limbo-free
                        // version becomes the current snapshot version.
                        val newTargetData =
                            TargetData(
                                oldTargetData.target,
                                oldTargetData.targetId,
                                oldTargetData.sequenceNumber,
                                oldTargetData.purpose,
                                oldTargetData.snapshotVersion,
                                lastLimboFreeSnapshotVersion,
                                oldTargetData.resumeToken,
                                oldTargetData.expectedCount,
                            )
                        targets.put(targetId, newTargetData)

                        // The rebuilt data always replaces the in-memory entry, but the target
                        // cache is written only when shouldPersist approves.
                        if (LocalStore.shouldPersist(oldTargetData, newTargetData, null)) {
                            localStore.targetCache.update(newTargetData)
                        }
                    }
                }
                
            }
            11 -> (target as SyncTask).handle(argument as AmountTextWatcher)
            12 -> (target as ConnectionManager).let { connectionManager ->
                (argument as ConnectionRequest).run { connectionManager.connect(endpoint, options) }
            }
            13 ->  (target as AlphaNumericInputWidget).showGoogleHintPrompt(argument as String)
            // Any failure is delivered to the completion source instead of escaping run(), such as
            // a missing identifier (NullPointerException) or a non-String value
            // (ClassCastException). On success the result is null.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val params = target as Map<String, Any>
                @Suppress("UNCHECKED_CAST")
                val completionSource = argument as TaskCompletionSource<Any?>
                try {
                    val value = params["identifier"]
                    Objects.requireNonNull(value)
                    val identifier = value as String

                    CrashReporter.instance().setIdentifier(identifier)

                    completionSource.setResult(null)
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            else -> (target as Session).let { session ->
                val e = (argument as Exception)
                // A listener that throws does not propagate its failure; the failure is only
                // counted in the session stats.
                try {
                    session.client.errorListener.onError(session, e)
                } catch (ex: Exception) {
                    session.stats.counter.incrementAndGet()
                }
            }

        }

    }

    /**
     * Shortcut for kind 7, taking the arguments in the opposite order to the primary constructor.
     */
    constructor(argument: Runnable, target: ResultFuture.Task) : this(7, target, argument)

}
