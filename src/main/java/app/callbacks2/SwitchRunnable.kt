/*
 * Runs one of eighteen unrelated jobs, chosen by an integer case id, after casting its untyped
 * payload to the type that job expects. The caller pairs the payload with the id, so a payload
 * that does not match its id fails with a ClassCastException at the cast. The jobs cover shutting
 * down an executor, index backfill and a data migration on a local document store, messaging
 * notification setup, a performance start trace, transport initialization, and UI work such as
 * focusing a field, scrolling, or showing a popup. Case 5 builds a new SwitchRunnable carrying its
 * own payload to reschedule itself, and case 10 hands queued items to an executor. Nothing is kept
 * between runs except what each payload holds.
 */
package app.callbacks2

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import app.cards.ConfigurableLoadMoreListener
import app.databinding2.TradeLimitFormBinding as ScrollDetailsBinding
import app.fdadd.AddDepositStepTwoFragment
import app.resource.CoreActivity
import app.selection.SelectionToggleViewHolder
import app.sheets.EditValueBottomSheet
import app.ui.AppUtils2
import app.callbacks.AppsFlyerExceptionManager
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.mutation.MutationBatch
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.raltanex.common.utils.EditTextWithDynamicHint
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import metrics.PerfEvent
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Rate
import com.google.firebase.perf.transport.FlgTransport
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.config.ConfigResolver
import com.google.firebase.perf.v1.AndroidApplicationInfo
import com.google.firebase.perf.v1.ApplicationInfo

/**
 * Both values are fixed at construction. Ids 0 through 16 each have their own branch in run, and
 * every other id, negative ones included, goes to the AddDepositStepTwoFragment branch.
 */
class SwitchRunnable(val payload: Any?, val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            // shutdown lets tasks already submitted finish but refuses new ones. It does not wait
            // for them to complete.
            0 -> {
                (payload as ExecutorService).shutdown()
            }
            1 -> {
                val callback = payload as app.callbacks.d0_2.c_2
                // The state is read when this runs, not when it was scheduled, so a state change
                // in between turns this into a no-op. G is called with false only while the state
                // is still PENDING_OPEN.
                if (callback.`this$0`.e == app.callbacks.d0_2.e_2.PENDING_OPEN) {
                    callback.`this$0`.G(false)
                }
            }
            2 -> {
                val context = payload as Context
                // With zero core threads, at most one thread and an unbounded queue, submitted
                // work runs one task at a time. A zero keep-alive lets the idle thread exit right
                // away.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(androidx.activity.h_2(context, 4))
            }
            3 -> {
                // The payload is passed on uncast, so its type is checked only inside b.
                AppsFlyerExceptionManager.b(payload)
            }
            4 -> {
                // This path always ends in a NullPointerException.
                (payload as od.f_2).a
                throw NullPointerException()
            }
            5 -> {
                val backfill = payload as if_.e_2.a_2
                val backfiller = backfill.`this$0`
                val documentsWritten =
                    backfiller.b.j0("Backfill Indexes", n4.s_2(backfiller, 6)) as Int
                // After logging the count, the handle returned by the scheduling call replaces the
                // one in backfill.a, so only the newest pending run is referenced. That run uses
                // the same backfill object with case 5.
                lf.l_2.a("IndexBackfiller", "Documents written: %s", documentsWritten)
                // Reschedules itself on the queue.
                backfill.a = backfill.b.a(lf.b_2.c_2.INDEX_BACKFILL, if_.e_2.g, SwitchRunnable(backfill, 5))
            }
            6 -> {
                val migration = payload as if_.s0_2
                // A one-element array gives the r0_2 callback a cell it can write to. The branch
                // below reads element 0 once the query has been handled.
                val hasPendingMigration = arrayOf(false)
                val persistence = migration.a
                persistence.v0("SELECT migration_name FROM data_migrations").d(if_.r0_2(hasPendingMigration, 0))
                // While the flag stays false, no user is processed and the data_migrations table
                // is not touched.
                if (hasPendingMigration[0]) {
                    val uids = HashSet<String>()
                    persistence.v0("SELECT DISTINCT uid FROM mutation_queues").d(
                        if_.n0_2(
                            uids, 1
                        )
                    )
                    // Work is done one user at a time. Each user gets its own mutation queue from
                    // U and the value from S, then the keys that user's queued batches touch are
                    // collected.
                    for (rawUid in uids) {
                        val user = ff.f_2(rawUid)
                        val mutationQueue =
                            persistence.U(user, persistence.S(user))
                        // Taking the union over batches means a key changed by several batches is
                        // looked up only once.
                        val modifiedKeys = HashSet<DocumentKey>()
                        for (batch in (mutationQueue as if_.q0_2).i() as ArrayList<MutationBatch>) {
                            modifiedKeys.addAll(batch.keys)
                        }
                        val userRecords = persistence.R(user)
                        val userEntries = persistence.S(user)
                        val documentStore = persistence.g
                        // Every document for the collected keys is read from the store in one call
                        // and passed to g on an object built from the store, the queue and the
                        // user's two values.
                        if_.g_2(
                            documentStore,
                            mutationQueue,
                            userRecords,
                            userEntries
                        ).g(documentStore.c(modifiedKeys))
                    }
                    // The migration name is bound as a parameter through the vararg spread. The
                    // delete runs only after every user has been processed, so an exception in the
                    // loop leaves the row in place.
                    val arr = arrayOfNulls<Any>(1)
                    arr[0] = "BUILD_OVERLAYS"
                    persistence.u0("DELETE FROM data_migrations WHERE migration_name = ?", *arr)
                }
            }
            7 -> {
                val database = (payload as if_.e1_2).a
                // An SQLiteDatabase is routed through New Relic's SQLiteInstrumentation.execSQL,
                // and any other handle calls execSQL directly. The PRIMARY KEY keeps each
                // migration name to a single row.
                if (database !is SQLiteDatabase) {
                    database.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))")
                } else {
                    SQLiteInstrumentation.execSQL(
                        database,
                        "CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))"
                    )
                }
            }
            8 -> {
                payload as FirebaseMessaging
                val context = payload.d
                val applicationContext = context.applicationContext
                // Everything below is skipped once proxy_notification_initialized is true in the
                // messaging preferences file. When the application context is null, the context
                // itself is used to read that file.
                if (!(applicationContext
                        ?: context).getSharedPreferences(
                        "com.google.firebase.messaging",
                        0
                    ).getBoolean("proxy_notification_initialized", false)
                ) {
                    // This is true in every fallback: no package manager, no application info, no
                    // metadata, a missing key, or a package lookup that throws. Only an explicit
                    // false under firebase_messaging_notification_delegation_enabled in the
                    // manifest meta-data turns it off. Flag 128 is GET_META_DATA, which is needed
                    // for metaData to be filled.
                    val delegationEnabled: Boolean = try {
                        val applicationContext2: Context = context.applicationContext
                        val packageManager: PackageManager? = applicationContext2.packageManager
                        if (packageManager != null) {
                            val applicationInfo =
                                packageManager.getApplicationInfo(
                                    applicationContext2.packageName,
                                    128
                                )
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }
                    // Notification delegation exists only from API 29 on.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult<Any?>(null)
                    } else {
                        // The v_2 runnable is run synchronously on this thread. It gets the
                        // context, the delegation flag and the completion source whose task this
                        // branch yields.
                        val taskCompletionSource = TaskCompletionSource<Any?>()
                        com.google.firebase.messaging.v_2(
                            context,
                            delegationEnabled,
                            taskCompletionSource
                        ).run()
                        taskCompletionSource.task
                    }
                }
            }
            9 -> {
                payload as AppStartTrace
                // Checking r for null makes this run at most once per trace object: the first run
                // stamps r with a new Timer, and later runs do nothing.
                if (payload.r == null) {
                    payload.r = Timer()
                    val builder = PerfEvent.d0()
                    builder.x("_experiment_preDrawFoQ")
                    builder.v(payload.d().a)
                    val startTimer: Timer = payload.d()
                    // The duration is r.b minus the start timer's b. For example, a start of 1000
                    // and an r.b of 1450 give 450, in whatever unit b holds.
                    builder.w(payload.r.b - startTimer.b)
                    val protobuf = builder.o()
                    val traceBuilder = payload.e
                    traceBuilder.t(protobuf)
                    // The finished event is added to the trace builder held in e, and that builder
                    // is then passed to g.
                    payload.g(traceBuilder)
                }
            }
            10 -> {
                payload as TransportManager
                val firebaseApp = payload.d
                firebaseApp.b()
                val appContext = firebaseApp.a
                payload.k = appContext
                payload.q = appContext.packageName
                payload.l = ConfigResolver.e()
                payload.m =
                    TransportManager.RateLimiter(payload.k, Rate(100L, 1L, TimeUnit.MINUTES))
                payload.n = AppStateMonitor.a()
                val transportProvider = payload.g
                val config = payload.l
                // The yf.f_2 singleton is created lazily under a lock on its class, so concurrent
                // first calls still share one instance.
                val logSourceFlag = synchronized(yf.f_2::class.java) {
                    if (yf.f_2.c == null) {
                        yf.f_2.c = yf.f_2()
                    }
                    yf.f_2.c
                }
                // The log source name is resolved in this order. FIREPERF wins outright when
                // wf.a_2.a is set. Otherwise, fpr_log_source (default -1) is looked up in
                // yf.f_2.d, and a non-null match is stored under
                // com.google.firebase.perf.LogSourceName and used. Failing that, config.d is used
                // when its b() is true, and FIREPERF is the last resort. For example, a remote
                // value of -1 that is not in the map, with nothing stored, yields FIREPERF.
                val string = if (wf.a_2.a) {
                    "FIREPERF"
                } else {
                    val remoteConfigValueOrDefault: Long =
                        config.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L)
                    val logSourceNames = yf.f_2.d
                    if (logSourceNames.containsKey(remoteConfigValueOrDefault)) {
                        val str = logSourceNames[remoteConfigValueOrDefault]
                        if (str != null) {
                            config.c.e("com.google.firebase.perf.LogSourceName", str)
                            str
                        } else {
                            val d = config.d(logSourceFlag)
                            if (d.b()) {
                                d.a()
                            } else {
                                "FIREPERF"
                            }
                        }
                    } else {
                        val d2 = config.d(logSourceFlag)
                        if (d2.b()) {
                            d2.a()
                        } else {
                            "FIREPERF"
                        }
                    }
                }
                payload.h = FlgTransport(transportProvider, string)
                // A weak reference lets the monitor hold TransportManager.w without keeping it
                // alive.
                payload.n.d(WeakReference(TransportManager.w))
                // Before every static setter writes to a builder's b, q() is called on that same
                // builder. This pattern repeats for each field below.
                val appInfoBuilder = ApplicationInfo.V()
                payload.p = appInfoBuilder
                val firebaseApp2 = payload.d
                firebaseApp2.b()
                val applicationId = firebaseApp2.c.b
                appInfoBuilder.q()
                ApplicationInfo.K(appInfoBuilder.b, applicationId)
                val androidInfoBuilder = AndroidApplicationInfo.Q()
                val packageName = payload.q
                androidInfoBuilder.q()
                AndroidApplicationInfo.K(androidInfoBuilder.b as AndroidApplicationInfo, packageName)
                androidInfoBuilder.q()
                AndroidApplicationInfo.L(androidInfoBuilder.b as AndroidApplicationInfo)
                val context2 = payload.k
                // The version name falls back to an empty string when the package lookup throws or
                // versionName is null.
                val versionName: String = try {
                    context2.packageManager.getPackageInfo(context2.packageName, 0).versionName ?: ""
                } catch (e2: PackageManager.NameNotFoundException) {
                    ""
                }
                androidInfoBuilder.q()
                AndroidApplicationInfo.M(androidInfoBuilder.b as AndroidApplicationInfo, versionName)
                appInfoBuilder.q()
                ApplicationInfo.O(appInfoBuilder.b, androidInfoBuilder.o() as AndroidApplicationInfo)
                // c is set only once the application info is fully built, and only then is the
                // queue in b drained.
                payload.c.set(true)
                // Flush events queued before initialization finished.
                while (true) {
                    val pending = payload.b
                    // run returns from here as soon as the queue is empty. A null poll only loops
                    // back to the emptiness check.
                    if (pending.isEmpty()) {
                        return
                    }
                    val poll = pending.poll()
                    if (poll != null) {
                        // Each item is wrapped by d.s_2 with case 12 and this manager, then
                        // submitted to executor j, so the items are handed off instead of being
                        // processed on this thread.
                        payload.j.execute(d.s_2(12, payload, poll))
                    }
                }
            }
            11 -> {
                payload as SelectionToggleViewHolder
                // A view that is not attached to a window keeps its old selection states.
                if (payload.a_5.isAttachedToWindow) {
                    val binding = payload.binding
                    binding.firstOption.isSelected = payload.isFirstSelected
                    binding.secondOption.isSelected = payload.isSecondSelected
                }
            }
            12 -> {
                payload as EditValueBottomSheet
                val binding = payload.binding
                binding.editText.requestFocus()
                val editText: AppCompatEditText = binding.editText
                val text = editText.text
                if (text != null) {
                    // This puts the caret after the last character. A null text leaves the
                    // selection unchanged.
                    editText.setSelection(text.length)
                }
                // The keyboard is requested only when the context is a CoreActivity that provides
                // an InputMethodManager. Otherwise, only the focus and caret change.
                val activity = payload.context as? CoreActivity
                val systemService = activity?.getSystemService("input_method")
                val inputMethodManager = systemService as? InputMethodManager
                inputMethodManager?.showSoftInput(editText, 1)
            }
            13 -> {
                payload as ConfigurableLoadMoreListener
                payload.loadMore()
            }
            14 -> {
                EditTextWithDynamicHint.updateHint(payload as EditTextWithDynamicHint)
            }
            15 -> {
                payload as ScrollDetailsBinding
                val size: Int = payload.valueTv2.bottom
                val scrollView: NestedScrollView = payload.scrollView
                // These deltas cancel the current horizontal scroll and move vertically from
                // scrollY to valueTv2's bottom. For example, a bottom of 900 with scrollY 300
                // gives a dy of 600. t receives false as its last argument.
                scrollView.t(0 - scrollView.scrollX, size - scrollView.scrollY, false)
            }
            16 -> {
                payload as StockDetailFragment
                // This timestamp is written on every run, but the block below reports the timings
                // only once.
                payload.vm.timings.put("adapter_commit_called", System.currentTimeMillis())
                // The flag is set before reporting, so later runs only record
                // adapter_commit_called into the timings.
                if (!payload.onFragmentLoadTimeDataSent) {
                    payload.onFragmentLoadTimeDataSent = true
                    val onFragmentCreatedTimeMs: Long? = payload.onFragmentCreatedTimeMs
                    if (onFragmentCreatedTimeMs != null) {
                        payload.vm.timings.put(
                            "fragment_init_time",
                            onFragmentCreatedTimeMs.toLong()
                        )
                    }
                    var pageName = payload.pageName
                    // An empty page name falls back to a fixed default.
                    if (pageName.length == 0) {
                        pageName = "ind_stocks_detail_page"
                    }
                    // Without a context nothing is logged, but the flag stays set and the timings
                    // are still cleared below.
                    val context: Context? = payload.context
                    if (context != null) {
                        val timings = payload.vm.timings
                        val pageKey = payload.pageKey
                        AppUtils2.logPageLoad(
                            context,
                            pageName,
                            pageKey ?: "",
                            timings
                        )
                    }
                    // The timings are cleared whether or not they were logged, so they are never
                    // reported twice.
                    payload.vm.timings.clear()
                }
            }
            else -> {
                // This fallback handles every id outside 0 through 16. A null popupWindowOne means
                // nothing is shown.
                payload as AddDepositStepTwoFragment
                val popupWindowOne: ListPopupWindow? = payload.popupWindowOne
                popupWindowOne?.show()
            }
        }
    }
}
