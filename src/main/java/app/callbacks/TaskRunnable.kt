/*
 * Runs one deferred task chosen by `kind`, casting `target` to the type that branch expects. Kinds
 * outside 0 to 20 treat `target` as a TaskCompletionSource and complete it with a null result.
 * Most branches are a call or two. The longer ones recreate an activity with an API-dependent
 * fallback, tear down a video surface, mark a pending backend connection offline, record app-start
 * subtraces once, reset app state on logout, and drive a clock-aligned text slide loop. The slide
 * loop blocks its thread until animation stops.
 */
package app.callbacks

import android.app.Activity
import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatEditText
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.raltanex.android.App
import com.raltanex.common.customview.VerticalSlideUpTextView
import com.raltanex.common.mpinbiometric.MPinBiometricActivity
import com.raltanex.common.utils.FcmTokenSyncWorker
import com.raltanex.common.utils.UserDataSyncWorker
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.api.RetrofitFactory
import com.newrelic.agent.android.NewRelic
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import aif.api.AifRepository
import tracking.AnalyticsProvider
import app.payments.widgets.AccountDetailsInputWidget
import ui.listeners.HyperVergeCaptureFragment
import widgets3.CarouselWidgetView
import app.analytics.MixpanelConfigChecker
import crash.CrashReporter
import app.fdadd.AddDepositStepTwoFragment
import loader.Loader
import metrics.PerfEvent
import metrics.PerfSession
import network.ConnectionState
import app.basket.RebalanceRepository
import recreate.RecreateHelper
import recreate.SetTokenRunnable
import recreate.UnregisterCallbacksRunnable
import requests.RequestQueue
import app.click.SplashController
import stocks.data.StocksRepository
import stocks.data.UsStocksRepository
import app.dispatch.TaggedCallback
import tracking.AnalyticsTracker as AppsFlyerTracker
import tracking.MessageHandler
import app.common.format.focusAndShowKeyboard
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.util.Utils
import video.VideoSurfaceHolder

/**
 * Runnable whose [kind] selects the deferred task that runs on [target].
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Each pending action in the set has its state callback told it closed, in the
                // set's insertion order.
                for (t: PendingAction in target as LinkedHashSet<PendingAction>) t.stateCallback().onClosed(t)
            }
            1 -> (target as androidx.camera.core.n_2).a()
            2 -> {
                val m: Loader = target as Loader
                m.load()
            }
            3 -> {
                val activity: Activity = target as Activity
                // A finishing activity is left alone; none of the recreate paths run for it.
                if (!activity.isFinishing) {
                    val sdk: Int = Build.VERSION.SDK_INT
                    var recreated = false
                    // API 28 and above use a plain recreate with no lifecycle tracking.
                    if (sdk >= 28) {
                        activity.recreate()
                        recreated = true
                    } else {
                        // Below API 28 the relaunch is tracked with lifecycle callbacks;
                        // on API 26/27 it goes through ActivityThread by reflection.
                        val needsRelaunch: Boolean = sdk == 26 || sdk == 27
                        val relaunchMethod: Method? = RecreateHelper.requestRelaunchActivity
                        // The tracked path runs only if a stop-activity method was found and, on
                        // API 26/27, the relaunch method too. Otherwise `recreated` stays false
                        // and the plain recreate at the end runs.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (RecreateHelper.performStopActivity2Params != null ||
                                RecreateHelper.performStopActivity3Params != null)
                        ) {
                            try {
                                // The token and the activity thread are read reflectively from the
                                // activity. If either is null, nothing is registered, and the
                                // fallback recreate runs.
                                val token: Any? = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread: Any? = RecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application: Application = activity.application
                                        val callbacks: RecreateHelper.LifecycleCheckCallbacks =
                                            RecreateHelper.LifecycleCheckCallbacks(activity)
                                        // The lifecycle callbacks are registered before the
                                        // relaunch, and the token reaches them through a
                                        // main-handler post. Unregistering is posted in `finally`,
                                        // so it is queued even when the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler: Handler = RecreateHelper.mainHandler
                                        handler.post(SetTokenRunnable(callbacks, token))
                                        try {
                                            if (needsRelaunch) {
                                                // On API 26/27 the relaunch goes through the
                                                // activity thread with the activity's token and the
                                                // fixed remaining arguments shown. API 25 and below
                                                // call recreate here instead.
                                                relaunchMethod!!.invoke(
                                                    activityThread,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false,
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                            recreated = true
                                        } finally {
                                            handler.post(UnregisterCallbacksRunnable(application, callbacks))
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any reflection failure clears the flag, so the plain recreate
                                // below still runs.
                                recreated = false
                            }
                        }
                    }
                    // This fallback covers every case where no tracked path set `recreated`, so a
                    // non-finishing activity is recreated exactly once.
                    if (!recreated) activity.recreate()
                }
            }
            4 -> {
                val m: androidx.room.m_2 = target as androidx.room.m_2
                try {
                    val v: androidx.room.h_2? = m.g
                    if (v != null) {
                        m.e = v.F(m.h, m.a)
                        m.b.a(m.f)
                    }
                } catch (e: RemoteException) {
                    // A RemoteException from the registration is logged under the ROOM tag and
                    // swallowed, so the runnable completes normally.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            5 -> {
                val m: HyperVergeCaptureFragment.PlayerFragmentHolder =
                    target as HyperVergeCaptureFragment.PlayerFragmentHolder
                val v: HyperVergeCaptureFragment = m.fragment
                // With a flash view present, it is VISIBLE when the config asks for the back
                // camera and GONE otherwise.
                if (v.flashView != null) {
                    val c: Int =
                        if (v.captureConfig.getShouldUseBackCamera()) View.VISIBLE else View.GONE
                    v.flashView.setVisibility(c)
                }
            }
            6 -> AppsFlyerExceptionManager.c(target)
            7 -> {
                val m: RequestQueue = target as RequestQueue
                // The queue is wrapped in a TaggedCallback with kind 2 and handed to its own
                // dispatcher.
                val v: TaggedCallback = TaggedCallback(m, 2)
                m.dispatcher.enqueue(v)
            }
            8 -> {
                val m: com.google.android.exoplayer2.source.m_2 = target as com.google.android.exoplayer2.source.m_2
                if (!m.X) {
                    val v: com.google.android.exoplayer2.source.q_2.a_2 = m.s
                    v.a(m)
                }
            }
            9 -> {
                val m: SplashController = target as SplashController
                m.animator.start()
                // The hide runnable is posted on the root view 2000 ms after the animator starts.
                m.rootView.postDelayed(m.hideRunnable, 2000L)
            }
            10 -> {
                val m: VideoSurfaceHolder = target as VideoSurfaceHolder
                val surface: Surface? = m.surface
                // Listeners hear of destruction only when a surface existed, and before anything
                // is released. Both fields are nulled afterwards, so a second run notifies and
                // releases nothing.
                if (surface != null) for (v: VideoSurfaceHolder.Listener in m.listeners) v.onSurfaceDestroyed()
                val texture: SurfaceTexture? = m.surfaceTexture
                if (texture != null) texture.release()
                if (surface != null) surface.release()
                m.surfaceTexture = null
                m.surface = null
            }
            11 -> {
                val m: com.google.firebase.firestore.remote.f_2 = target as com.google.firebase.firestore.remote.f_2
                m.c = null
                // The connection state must still be UNKNOWN when this timer fires. The message
                // written afterwards states a 10-second limit before the OFFLINE state is applied.
                Utils.hardAssert(
                    m.a == ConnectionState.UNKNOWN,
                    "Timer should be canceled if we transitioned to a " +
                        "different state.",
                )
                m.a(
                    String.format(
                        Locale.ENGLISH,
                        "Backend didn't respond within %d seconds\n",
                        10,
                    ),
                )
                m.b(ConnectionState.OFFLINE)
            }
            12 -> {
                val m: FirebaseMessaging = target as FirebaseMessaging
                val v: FirebaseMessaging.a_2 = m.g
                // The flag is computed while holding the helper's lock, using its stored Boolean
                // when non-null and the other source otherwise. Only a true result leads to the
                // follow-up call.
                val u: Boolean = synchronized(v) {
                    v.a()
                    val v1: Boolean? = v.c
                    v1 ?: m.a.l()
                }
                if (u) m.h()
            }
            13 -> {
                val m: AppStartTrace = target as AppStartTrace
                // The null check makes this record only once. The field is set before anything
                // else, so a repeated post finds it non-null and skips.
                if (m.s == null) {
                    m.s = Timer()
                    val v1: PerfEvent.Builder = PerfEvent.newBuilder()
                    v1.setName("_experiment_onDrawFoQ")
                    v1.setClientStartTimeUs(m.d().a)
                    val c: Timer = m.d()
                    val u: Timer = m.s
                    // Durations are the end Timer's value minus the start Timer's value, reported
                    // in microseconds. For example, a start of 1,000 and an end of 4,500 give
                    // 3,500.
                    v1.setDurationUs(u.b - c.b)
                    val v: PerfEvent = v1.build()
                    val u1: PerfEvent.Builder = m.e
                    u1.addSubtrace(v)
                    // The class-load subtrace is added only when that field is non-null; the draw
                    // subtrace is always added.
                    if (m.h != null) {
                        val v2: PerfEvent.Builder = PerfEvent.newBuilder()
                        v2.setName("_experiment_procStart_to_classLoad")
                        v2.setClientStartTimeUs(m.d().a)
                        val c: Timer = m.d()
                        val u2: Timer = m.a()
                        v2.setDurationUs(u2.b - c.b)
                        u1.addSubtrace(v2.build())
                    }
                    val foreground: String
                    if (m.z) foreground = "true" else foreground = "false"
                    // copyOnWrite runs before each direct change to the builder's instance, so the
                    // builder holds its own copy before the map or session list is altered.
                    u1.copyOnWrite()
                    PerfEvent.mutableCustomAttributes(u1.instance).put("systemDeterminedForeground", foreground)
                    // The foreground attribute is the string "true" or "false". The draw counter
                    // and the current session are added before the builder is handed on.
                    u1.putCounter(m.x, "onDrawCount")
                    val v4: PerfSession = m.t.a()
                    u1.copyOnWrite()
                    PerfEvent.addPerfSession(u1.instance, v4)
                    m.g(u1)
                }
            }
            14 -> {
                val m: App = target as App
                val u: RetrofitFactory = m.retrofitFactory
                val v1: CommonRepository = CommonRepository.getInstance(m)
                // In-flight calls are stopped before the session and repository caches are
                // cleared. Later requests therefore cannot refill a cache for the logged-out user.
                u.stopAllCalls()
                androidx.activity.u_2.n().f()
                UserRepository.getInstance(m).clearSession()
                StocksRepository.getInstance(m).brokers.clear()
                UsStocksRepository.getInstance(m)
                AifRepository.getInstance(u).aifData.postValue(null)
                RebalanceRepository.getInstance(u).rebalancedCache = null
                AnalyticsProvider.get().client.zzN(null)
                // Analytics user IDs are reset to "-1". NewRelic and AppsFlyer are reset only when
                // enabled in config; the crash reporter is always reset.
                if (MixpanelConfigChecker.isNewRelicEnabled) NewRelic.setUserId("-1")
                var v2: AppsFlyerLib? = null
                if (MixpanelConfigChecker.isAppsFlyerEnabled) v2 = AppsFlyerLib.getInstance()
                if (v2 != null) v2.setCustomerUserId("-1")
                CrashReporter.getInstance().setUserId("-1")
                val v3: AppsFlyerTracker? = MixpanelConfigChecker.getMixpanelInstance(m)
                // When the tracker exists, its identity is cleared, and a message carrying its
                // token runs synchronously on the worker. The tracker then re-identifies with the
                // new distinct id and flushes.
                if (v3 != null) {
                    v3.identity.clear()
                    val c: MessageHandler = v3.getMessageHandler()
                    val v4: MessageHandler.MessageData = MessageHandler.MessageData(v3.token)
                    val message: Message = Message.obtain()
                    message.what = 7
                    message.obj = v4
                    c.worker.runMessage(message)
                    v3.identify(v3.identity.distinctId(), false)
                    v3.flush()
                }
                // FCM token sync is enqueued both as periodic and one-time work before the logout
                // coroutine runs.
                FcmTokenSyncWorker.enqueuePeriodic(m, "splash", v1)
                FcmTokenSyncWorker.enqueueOneTime(m, "splash")
                // runBlocking holds the calling thread until the logout coroutine finishes.
                kotlinx.coroutines.runBlocking(block = App.LogoutCoroutine(v1, null))
            }
            15 -> {
                val m: VerticalSlideUpTextView = target as VerticalSlideUpTextView
                val u: VerticalSlideUpTextView.CurrentTextRunnable =
                    m.CurrentTextRunnable(WeakReference(m.textSwitcher))
                // Shows the current text and waits for the next slide-interval boundary.
                if (m.animating && !m.stopped) {
                    try {
                        // This is the seconds field of the current minute: total seconds minus
                        // whole minutes in seconds, so 12:34:47 gives 47. The format-and-parse
                        // round trip returns the same number.
                        val w: Long = System.currentTimeMillis()
                        val arrayOfObject: Array<Any> = arrayOf(
                            java.lang.Long.valueOf(
                                TimeUnit.MILLISECONDS.toSeconds(w) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(w)),
                            ),
                        )
                        val v2: Long = java.lang.Long.parseLong(
                            String.format(
                                "%02d",
                                *Arrays.copyOf(arrayOfObject, 1),
                            ),
                        )
                        // This is the offset into the current slide interval. With slideUpSpeed 5
                        // and second 47, v3 is 2, so the current text is posted. The thread then
                        // sleeps (5-2-1)*1000 = 2000 ms, to just before the next boundary.
                        val v3: Long = v2 % m.slideUpSpeed
                        if (v3 != 0L) {
                            if (w >= 0L) {
                                val currentHandler: Handler? = m.currentHandler
                                if (currentHandler != null) currentHandler.post(u)
                            }
                            try {
                                Thread.sleep((m.slideUpSpeed - v3 - 1L) * 1000)
                            } catch (exception: InterruptedException) {
                            }
                        }
                    } catch (exception: Exception) {
                    }
                }
                val u1: VerticalSlideUpTextView.NextTextRunnable =
                    m.NextTextRunnable(WeakReference(m.textSwitcher))
                // `w` holds the earliest time the next slide may be posted. It starts at 0, so the
                // first boundary reached posts at once.
                var w1: Long
                var w: Long = 0L
                // The loop runs until animation stops or the view is stopped, and it blocks this
                // thread throughout. Off a boundary it sleeps to just before the next multiple of
                // slideUpSpeed. On a boundary it posts the next text if `w` has passed, then
                // sleeps a full interval.
                while (m.animating && !m.stopped) {
                    try {
                        w1 = System.currentTimeMillis()
                        val arrayOfObject1: Array<Any> = arrayOf(
                            java.lang.Long.valueOf(
                                TimeUnit.MILLISECONDS.toSeconds(w1) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(w1)),
                            ),
                        )
                        val v1: Long = java.lang.Long.parseLong(
                            String.format(
                                "%02d",
                                *Arrays.copyOf(arrayOfObject1, 1),
                            ),
                        )
                        val v2: Long = m.slideUpSpeed.toLong()
                        val v3: Long = v1 % v2
                        if (v3 != 0L) {
                            Thread.sleep((v2 - v3 - 1L) * 1000)
                        } else {
                            if (w1 >= w) {
                                val handler: Handler? = m.handler
                                if (handler != null) handler.post(u1)
                                // With slideUpSpeed 5 and a post at time t, `w` becomes t+5000, so
                                // a second hit on the same boundary cannot post again.
                                w = m.slideUpSpeed * 1000 + w1
                            }
                            Thread.sleep(m.slideUpSpeed * 1000L)
                        }
                    } catch (exception: Exception) {
                        // Any exception, including an interrupted sleep, ends the loop instead of
                        // being retried.
                        break
                    }
                }
                // The flag is cleared when the loop exits, so the view can start another slide
                // thread.
                m.threadStarted = false
            }
            16 -> CarouselWidgetView.attachIndicator(target as CarouselWidgetView)
            17 -> {
                val m: AccountDetailsInputWidget = target as AccountDetailsInputWidget
                val v: AppCompatEditText = m.binding.etBankAccInput
                v.focusAndShowKeyboard()
            }
            18 -> {
                val m: MPinBiometricActivity = target as MPinBiometricActivity
                // Clearing the flag means the next back press is treated as a first press again.
                m.backPressedOnce = false
            }
            19 -> {
                val m: UserDataSyncWorker = target as UserDataSyncWorker
                // The repository is fetched with the worker's application context, cast to
                // BaseApplication, before profiles are marked as loading.
                UserRepository.getInstance(m.applicationContext as BaseApplication)
                    .markProfilesLoading()
            }
            20 -> {
                val m: AddDepositStepTwoFragment = target as AddDepositStepTwoFragment
                val v: ListPopupWindow? = m.popupWindowFour
                // The popup is shown only if it has been created; otherwise nothing happens.
                if (v != null) v.show()
            }
            else -> {
                val m: TaskCompletionSource<Any?> = target as TaskCompletionSource<Any?>
                // An exception thrown by setResult is passed to setException instead of escaping
                // run.
                try {
                    m.setResult(null)
                } catch (exception: Exception) {
                    m.setException(exception)
                }
            }
        }
    }

}
