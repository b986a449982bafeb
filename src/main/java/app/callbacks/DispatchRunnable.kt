/*
 * Runs one deferred action picked by the integer kind, casting the two captured objects to the
 * types that branch needs, so one Runnable class serves many small jobs. The branches share no
 * state here; each reads or changes only the objects it was given. A pair that does not match its
 * kind fails with ClassCastException when run, not when built. Kinds with no branch of their own,
 * such as 3, 6 or any negative value, fall to the last branch, which expects a JobRunner and a
 * String.
 */
package app.callbacks

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import app.ui.items.ViewPagerCardBinding
import appcheck.AppCheckClient
import appcheck.AppCheckToken
import appcheck.TokenStorage
import async.ExecutorPool
import camera.SessionCallbacks
import categories.CategoryScreen
import checks.Assertions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.util.Timer
import futures.FutureAdapter
import decoder.DecoderStats
import executors.ExecutorProvider
import extensions.AdapterExtensions
import firestore.QueryClient
import firestore.QueryListener
import firestore.StopScope
import futures.FutureUtils
import jobs.JobRunner
import local.StoreTask
import perf.MetricCollector
import remote.ChannelInit
import remote.ChannelProvider
import rpc.RpcChannel
import rpc.RpcStatus
import session.SessionHandle
import video.VideoEventListener
import androidx.camera.core.SurfaceRequest

/**
 * kind is fixed at construction and chooses the branch; first and second are untyped, and their
 * meaning depends entirely on kind.
 */
class DispatchRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val observer = this.first as BasketIdObserver
                val completer = this.second as FutureAdapter.Completer
                // The id is drawn once, before the future is built, and that same value goes to
                // the resolver; the completer is then settled from that future on
                // ExecutorProvider's executor.
                val updateId = observer.nextUpdateId()
                FutureUtils.propagate(
                    true,
                    FutureAdapter.getFuture(UpdateIdResolver(observer, updateId)),
                    completer,
                    ExecutorProvider.executor()
                )
            }

            1 -> {
                val adapter = first as SessionCallbacks.Adapter
                val session = second as CameraCaptureSession

                // Forwards the close to the adapter's wrapped callback with the same session
                // object.
                adapter.callback.onClosed(session)
            }

            2 -> {
                val outcome: FutureAdapter.Completer = (this.second as FutureAdapter.Completer)
                (this.first as SessionHandle).bindCompleter(outcome)
            }

            4 -> {
                (this.first as PreviewView.a).`this$0`.l.a(second as SurfaceRequest)
            }

            5 -> {
                val queue = this.first as androidx.lifecycle.j_2
                val runnable = this.second as Runnable

                // A false return from offer means nothing was queued, so this throws rather than
                // dropping the runnable; a() is reached only after a successful enqueue.
                if (!queue.d.offer(runnable))
                    throw IllegalStateException("cannot enqueue any more runnables")
                queue.a()
            }

            7 -> {
                val command = this.first as Runnable
                val executor = (this.second as androidx.room.z_2)

                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }

            8 -> {
                val info = this.first as com.google.android.exoplayer2.drm.b_2.a_2
                (this.second as com.google.android.exoplayer2.drm.b_2).j0(info.a, info.b)
            }

            9 -> {
                throw NullPointerException()
            }

            10 -> {
                val counters = this.second as DecoderStats

                (this.first as VideoEventListener.Dispatcher).listener.onDecoderCounters(counters)
            }

            // Restores an App Check token kept in shared preferences into the client's cache, then
            // completes source so waiters can continue.
            11 -> {
                val client = this.first as AppCheckClient
                val source = this.second as TaskCompletionSource<Any?>
                val tag = TokenStorage.LOGGER.tag
                val preferences = client.storage.preferences
                val tokenType = preferences.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val rawToken = preferences.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var token: AppCheckToken? = null
                // A token is rebuilt only when both the type and the raw value are stored; if
                // either is missing, nothing is parsed and the cache is left as it was.
                if (tokenType != null && rawToken != null) {
                    // A stored type that cannot be parsed clears the stored token.
                    token = try {
                        when (TokenStorage.TokenType.valueOf(tokenType)) {
                            TokenStorage.TokenType.DEFAULT_APP_CHECK_TOKEN -> AppCheckToken.parseDefault(rawToken)
                            TokenStorage.TokenType.UNKNOWN_APP_CHECK_TOKEN -> AppCheckToken.parseUnknown(rawToken)
                            else -> {
                                Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                                null
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(
                            tag,
                            "Failed to parse TokenType of stored token  with type [" + tokenType +
                                "] with exception: " + e.message,
                            null
                        )
                        // valueOf throws IllegalArgumentException for a name with no matching
                        // constant, and the catch also covers one thrown by either parse method;
                        // both keys are removed together so later runs do not retry the same
                        // unreadable pair.
                        preferences.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                        null
                    }
                }
                // A null result keeps any token already cached instead of clearing it.
                if (token != null) {
                    client.cachedToken = token
                }
                // The source gets null whether or not a token was restored; the token itself is
                // read through client.cachedToken.
                source.setResult(null)
            }

            12 -> {
                val activity = this.first as FragmentActivity

                val runnable = this.second as Runnable

                // Check if there is already an onStopObserverSupportFragment created for this context.
                var observer: StopScope.StopObserverFragment? = StopScope.castFragment(
                    StopScope.StopObserverFragment::class.java,
                    activity.supportFragmentManager.C("FirestoreOnStopObserverSupportFragment"),
                    "FirestoreOnStopObserverSupportFragment"
                )
                // A fragment that is being removed is treated as absent, so the runnable is never
                // added to one on its way out.
                if (observer == null || observer.isRemoving) {
                    // Create our onStopCallbackSupportFragment and attach it to our FragmentManager.
                    observer = StopScope.StopObserverFragment()
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = androidx.biometric.x_2.d(supportFragmentManager, supportFragmentManager)
                    transaction.e(0, observer, "FirestoreOnStopObserverSupportFragment", 1)
                    transaction.i()
                    val fragmentManager = activity.supportFragmentManager
                    fragmentManager.x(true)
                    fragmentManager.D()
                }
                // Later calls for the same activity find this fragment by its tag and append to
                // the same callbacks.
                observer.callbacks.add(runnable)
            }

            13 -> {
                // Detaches one listener; the query itself is torn down only when that listener was
                // the last one registered for it.
                val client = this.first as QueryClient
                val extra = this.second as QueryListener

                val registry = client.listenerRegistry
                val query = extra.query
                val queries = registry.queries
                val info = queries[query]

                val sendUnlisten: Boolean
                if (info != null) {
                    val listeners = info.listeners
                    listeners.remove(extra)
                    // Example: a query with listeners A and B stays active when A leaves; when B
                    // then leaves, the list is empty and the unlisten path below runs. Removing a
                    // listener that is absent from a non-empty list changes nothing.
                    sendUnlisten = listeners.isEmpty()
                } else {
                    sendUnlisten = false
                }
                if (sendUnlisten) {
                    queries.remove(query)
                    val engine = registry.engine
                    engine.checkCallback("stopListening")
                    val queryViews = engine.queryViews
                    val queryView = queryViews[query]
                    // A registered query with no view fails this check, and the !! below would
                    // throw in any case.
                    Assertions.verify(queryView != null, "Trying to stop listening to a query not found")
                    queryViews.remove(query)
                    val targetId = queryView!!.targetId
                    // Several queries can share one target id; the target is released only when
                    // the last of them goes, so two queries on target 4 keep it alive until both
                    // stop.
                    val targetQueries = engine.queriesByTarget[targetId]!!
                    targetQueries.remove(query)
                    if (targetQueries.isEmpty()) {
                        val localStore = engine.localStore
                        // Release runs in order: the local store drops the target inside a
                        // persistence transaction, the remote store stops listening, then the
                        // engine removes its record with an OK status.
                        localStore.persistence.runTransaction("Release target", StoreTask(localStore, targetId, 0))
                        engine.remoteStore.stopListening(targetId)
                        engine.removeTarget(targetId, RpcStatus.OK)
                    }
                }
            }

            14 -> {
                val provider = this.first as ChannelProvider
                val channel = this.second as RpcChannel

                // The old channel is closed before a replacement is requested, and channelTask is
                // swapped for a new background task, so later readers of channelTask wait for the
                // new channel.
                channel.close()

                provider.channelTask = Tasks.call(ExecutorPool.BACKGROUND, ChannelInit(provider))

            }

            15 -> com.google.firebase.messaging.m_2.a(second as Intent)

            16 -> {
                val response = (this.first as com.google.firebase.messaging.p_2)
                (this.second as TaskCompletionSource<Any?>).let {
                    // Any Exception from response's a() fails the task instead of escaping here,
                    // so the source is settled on both paths; an Error is not caught.
                    try {
                        it.setResult(response.a())
                    } catch (e: Exception) {
                        it.setException(e)
                    }
                }
            }

            17 -> {
                val collector = (this.first as MetricCollector)
                (this.second as Timer).let { timer: Timer ->
                    val trace = collector.collect(timer)
                    // A null from collect means no reading for this timer, and nothing is
                    // recorded.
                    if (trace != null) {
                        collector.readings.add(trace)
                    }
                }
            }

            18 -> {
                (this.first as List<*>?).also {
                    // Only lists with two or more items are submitted; a null, empty or
                    // single-item list, or a screen without an options adapter, leaves the adapter
                    // as it is.
                    if (it != null && it.size > 1) {
                        (second as CategoryScreen).optionsAdapter?.let { adapter ->
                            AdapterExtensions.submitItems(adapter, it, null)
                        }
                    }
                }
            }

            19 -> {
                val binding = (this.first as ViewPagerCardBinding)
                (this.second as kotlin.jvm.internal.Ref.IntRef).let {
                    // The IntRef is read when this runs, not when it was built, so a position
                    // changed after posting is the one used.
                    binding.pager.setCurrentItem(it.element)
                }
            }

            else -> {
                (this.first as JobRunner).let { w ->
                    (second as String).let { s ->
                        try {
                            // A handler Exception is counted in stats.failures and swallowed, so
                            // the caller never sees it; an Error is not caught.
                            w.host.handler.handle(w, s)
                        } catch (e: Exception) {
                            w.stats.failures.incrementAndGet()
                        }
                    }
                }
            }
        }
    }

}
