/*
 * Runs one of many unrelated actions on the object in b, chosen by the integer in a, so a single
 * Runnable type can be posted to handlers, executors and timers. Each case casts b to the type it
 * needs and then acts on it. The actions include running a pending runnable once, creating SQLite
 * tables and indexes, building and sending an app-start performance trace, showing an anchored
 * popup, and asking for file permission. The garbage-collection case schedules a new h_2 with the
 * same case number each time it runs, so it repeats until the scheduler stops running it.
 */
package androidx.activity

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build

import androidx.biometric.y_2

import app.callbacks.AppsFlyerExceptionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import analytics.AnalyticsHelper
import app.actions.BaseActivity
import com.raltanex.common.customview.BottomCarouselViewHolder
import app.common.format.findAppCompatActivity
import itrupload.ItrUploadFragment
import app.permission.PermissionRequester
import popup.AnchoredPopup

import metrics.ProcessState

import if_.e1_2

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry

import app.tasks3.e_2

import ui.creditcardDetail.CreditCardDetailActivity
import metrics.PerfEvent
import app.sync.local.LocalStore
import androidx.camera.core.impl.CameraCaptureCallback

/**
 * b is the target and a picks the case; the pair must match, because each case casts b and throws
 * ClassCastException if b has another type. Any a with no case of its own, 14 included, goes to
 * the final branch and is treated as a CreditCardDetailActivity.
 */
class h_2(
    @JvmField
    val b: Any?,
    @JvmField
    val a: Int,
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // The pending runnable runs at most once: it is cleared after it runs, so a second
                // post of this case does nothing.
                val holder = b as ComponentActivity.ReportFullyDrawnExecutorApi16Impl
                val pending = holder.mRunnable
                if (pending != null) {
                    pending.run()
                    holder.mRunnable = null
                }
            }
            1 -> {
                val model = (b as androidx.biometric.p_2).a
                // The y_2 instance is created on first use and kept in model.e, so later runs
                // reuse the same one.
                if (model.e == null) {
                    model.e = y_2()
                }
                model.e.b()
            }
            2 -> (b as CameraCaptureCallback).a()
            3 -> e_2.a((b as r.y_2.a_2).b)
            4 -> (b as Context).let { context ->
                androidx.profileinstaller.c_2.b(
                    context,
                    k.a_2(1),
                    androidx.profileinstaller.c_2.a,
                    false,
                )
            }
            5 -> {
                i_2.m(b)
                throw NullPointerException()
            }
            6 -> AppsFlyerExceptionManager.d(b)
            7 -> (b as DrmSession).release(null)
            8 -> (b as LocalStore).run {
                this.b.start()
            }
            9 -> {
                // Posts the "Collect garbage" task to the store's queue, sets flag c, then keeps
                // the handle of the next run in d.
                val scheduler = b as if_.o_2.a_2
                val store = scheduler.b
                val collectTask = h0.k_2(store, scheduler.`this$0`)
                store.a.j0("Collect garbage", collectTask)
                scheduler.c = true
                // Schedules a new h_2 for the same scheduler and case 9 under GARBAGE_COLLECTION,
                // which makes the collection repeat each time this case runs.
                scheduler.d = scheduler.a.a(
                    lf.b_2.c_2.GARBAGE_COLLECTION,
                    if_.o_2.d,
                    h_2(
                        scheduler,
                        9,
                    )
                )
            }
            10 -> (b as e1_2).let { it.a }
                .run {
                    // New Relic's instrumented path is taken whenever the database is present
                    val instrumented = this is SQLiteDatabase
                    // The table has to be created before the two indexes below, because CREATE
                    // INDEX fails on a table that does not exist yet.
                    if (!instrumented) {
                        execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))")
                    }
                    if (!instrumented) {
                        execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)")
                    }
                    if (!instrumented) {
                        execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)")
                    } else {
                        SQLiteInstrumentation.execSQL(this,
                            "CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)")
                    }
                }
            11 -> (b as AppStartTrace).let { trace ->
                val totalAppStartTraceBuilder = PerfEvent.d0()
                totalAppStartTraceBuilder.x(com.google.firebase.perf.util.b_2.APP_START_TRACE_NAME.toString())
                totalAppStartTraceBuilder.v(trace.a().a)
                val appStartTime = trace.a()
                val onResumeTime = trace.m
                totalAppStartTraceBuilder.w(onResumeTime.b - appStartTime.b)
                // The capacity of 3 matches the most sub-traces this case can add.
                val subTraces = ArrayList<PerfEvent>(3)
                val onCreateTraceBuilder = PerfEvent.d0()
                onCreateTraceBuilder.x(com.google.firebase.perf.util.b_2.ON_CREATE_TRACE_NAME.toString())
                onCreateTraceBuilder.v(trace.a().a)
                val createStartTime = trace.a()
                val onCreateTime = trace.k
                onCreateTraceBuilder.w(onCreateTime.b - createStartTime.b)
                subTraces.add(onCreateTraceBuilder.o() as PerfEvent)
                // When no onStart time is stored in l, only the onCreate sub-trace is attached and
                // the onStart and onResume sub-traces are left out.
                if (trace.l != null) {
                    val onStartTraceBuilder = PerfEvent.d0()
                    onStartTraceBuilder.x(com.google.firebase.perf.util.b_2.ON_START_TRACE_NAME.toString())
                    onStartTraceBuilder.v(trace.k.a)
                    val onCreateEndTime = trace.k
                    val onStartTime = trace.l
                    onStartTraceBuilder.w(onStartTime.b - onCreateEndTime.b)
                    subTraces.add(onStartTraceBuilder.o() as PerfEvent)
                    val onResumeTraceBuilder = PerfEvent.d0()
                    onResumeTraceBuilder.x(com.google.firebase.perf.util.b_2.ON_RESUME_TRACE_NAME.toString())
                    onResumeTraceBuilder.v(trace.l.a)
                    val onStartEndTime = trace.l
                    val resumeTime = trace.m
                    onResumeTraceBuilder.w(resumeTime.b - onStartEndTime.b)

                    subTraces.add(onResumeTraceBuilder.o() as PerfEvent)
                }
                // q() is called before each direct write to the builder's b field, both here and
                // before the session is attached.
                totalAppStartTraceBuilder.q()
                PerfEvent.N(totalAppStartTraceBuilder.b, subTraces)
                val perfSession = trace.t.a()
                totalAppStartTraceBuilder.q()
                PerfEvent.P(totalAppStartTraceBuilder.b, perfSession)
                val totalAppStartTrace = totalAppStartTraceBuilder.o()
                // The finished trace is passed on together with the FOREGROUND_BACKGROUND process
                // state.
                trace.b.d(totalAppStartTrace, ProcessState.FOREGROUND_BACKGROUND)
            }
            12 -> (b as BottomCarouselViewHolder).let { it.binding }
                .value.let { it.subtitleText }.isSelected = true
            13 -> (b as AnchoredPopup).run {
                // Nothing is shown if the anchor view is gone, or if its host activity is missing,
                // finishing or destroyed.
                val ref = anchorRef
                val anchorView = ref?.get()
                if (anchorView != null) {
                    val activity = anchorView.findAppCompatActivity()
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        popupWindow?.showAtLocation(anchorView, gravity, 0, yOffset)
                        val context = anchorView.context
                        // A null openEvent is tracked under an empty name. The trigger event,
                        // trigger type and interaction type are sent as strings.
                        AnalyticsHelper.track(context, openEvent ?: "", arrayOf(
                            "eventName" to triggerEvent.toString(),
                            "trigger_type" to triggerType.toString(),
                            "interaction_type" to interactionType.toString()
                        ), false)
                        sendUserEventInfo(triggerEvent, openEvent, AnchoredPopup.EmptyUnitAction.INSTANCE)

                        // The anchor is read again from the reference here, so the dismiss timer
                        // is skipped if it has been cleared since the check above.
                        ref?.get()?.also { view ->
                            (view.findAppCompatActivity() as? BaseActivity)?.also {
                                // The dismiss timer runs only for BaseActivity hosts and defaults
                                // to 300 ms when dimTimer is null.
                                // The timer is cancelled after its one task, so its thread ends.
                                val timer = java.util.Timer()
                                val task = AnchoredPopup.DismissTimerTask(it, this)
                                timer.schedule(object : java.util.TimerTask() {
                                    override fun run() = try { task.run() } finally { timer.cancel() }
                                }, dimTimer ?: 300L)
                            }
                        }
                    }
                }
            }
            // On API 33 and above the file picker opens at once. Below that, READ_EXTERNAL_STORAGE
            // is requested first, and only while the fragment has an activity; a detached fragment
            // does nothing.
            15 -> (b as ItrUploadFragment).let { uploadFragment ->
                if (Build.VERSION.SDK_INT >= 33) uploadFragment.launchFilePicker()
                else uploadFragment.activity?.let {
                    PermissionRequester().requestPermissions(it,
                        "You have not provided us the necessary permissions(Files and media) to upload the ITR from your device. Please enable required permissions to move forward.",
                        uploadFragment.permissionListener,
                        *arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
                }
            }
            16 -> (b as io.flutter.plugin.platform.n_2).run { c(false) }
            17 -> FlutterFirebasePluginRegistry.b(b as TaskCompletionSource<Void>)
            else -> (b as CreditCardDetailActivity).let { activity ->
                activity.binding.list.smoothScrollToPosition(0)
            }
        }
    }
}
