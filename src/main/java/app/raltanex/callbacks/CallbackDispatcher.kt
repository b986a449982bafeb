/*
 * Routes callbacks from many unrelated listener interfaces through one object that holds only an
 * untyped target and an integer kind. Each override casts target to the type it needs and forwards
 * the event to it. onComplete, onRefresh and apply branch on kind 0 and send every other value
 * down a second path, while invoke branches on 4 instead. A target that does not match the kind is
 * not caught when the object is built; the cast fails only when the callback fires.
 */
package app.raltanex.callbacks

import analytics.AnalyticsHelper
import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.updatePadding
import androidx.datastore.preferences.protobuf.i1_2
import androidx.fragment.app.s0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApiNotAvailableException
import com.google.firebase.internal.api.FirebaseNoSignedInUserException
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioExploreWidgetView
import com.raltanex.common.investments.model.StockCategoryMainResponse
import com.raltanex.common.sslErrorHandler.SslErrorHandlerActivity
import feature.stocks.ui.tordaria.withdrawal.TordaRiaWithdrawalActivity
import listing.ListingScreen
import logging.Logger2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import ne.e_2
import com.google.firebase.database.core.TokenProvider
import feature.explore.widgets.PaymentHostActivity
import app.callbacks.k0
import app.callbacks.l0_2
import analytics.events.i0_2
import androidx.camera.view.PreviewStreamStateObserver
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

/** One callback object for many interfaces; [kind] selects the behaviour where several are shared. */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    SwipeRefreshLayout.OnRefreshListener,
    OnCompleteListener<Any?>,
    AsyncFunction,
    u.q_2.b_2,
    m.a_2,
    i1.e_2.b_2,
    h9.k_2.a_2<Any>,
    com.google.android.exoplayer2.source.l_2.a_2,
    Continuation<CrashlyticsReportWithSessionId?, Any?>,
    OnFailureListener,
    of.a_2.a_3,
    com.google.firebase.firestore.remote.f_2.a_2,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<Any?>,
    OnApplyWindowInsetsListener {

    /**
     * With kind 0 the target is the SSL error screen, which tracks the fetch outcome and shows a
     * restart dialog. Any other kind passes the task result to a on success, or calls c with the
     * tag "firebase_crashlytics" and a message on failure.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                target as SslErrorHandlerActivity
                // Both flags are checked, so a task that failed or was cancelled takes the else
                // branch and shows the dialog with isSuccess = false.
                if (task.isComplete && task.isSuccessful){
                    Logger2.log("SSL : SslErrorHandlerActivity activate completed")
                    
                    AnalyticsHelper.track(target, "SSL_Firebase_Fetch_Completed", isCaptureTimeStamp = false)
                    target.showRestartDialog(isSuccess = true)
                } else {
                    Logger2.log("SSL : SslErrorHandlerActivity activate completed")
                    
                    // Calling toString() on a null exception yields the text "null", so the error
                    // event always carries a value.
                    val data = task.exception.toString()
                    AnalyticsHelper.track(target, "SSL_Firebase_Fetch_Error", "frc_error_msg" to data, isCaptureTimeStamp = false)
                    target.showRestartDialog(isSuccess = false)
                }
            }
            else -> {
                val resultCallback = target as z20.j_2.d_2
                if (task.isSuccessful) {
                    resultCallback.a(task.result)
                } else {
                    val e = task.exception
                    // The fixed fallback text is used only when there is no exception at all; an
                    // exception whose message is null still passes null.
                    resultCallback.c(null, "firebase_crashlytics", if (e != null) e.message else "An unknown error occurred")
                }
            }
        }
    }

    /**
     * Returns true once the report is enqueued, even if its file could not be deleted, and false
     * when the task failed. The !! makes a successful task with a null result throw.
     */
    override fun then(task: Task<CrashlyticsReportWithSessionId?>): Any? {
        return if (task.isSuccessful) {
            task.result!!.let { report ->
                i1_2.y.j("Crashlytics report successfully enqueued to DataTransport: ${report.c()}")
                val reportFile = report.b()
                // A failed delete is only logged and does not change the returned value.
                if (reportFile.delete()) {
                    i1_2.y.j("Deleted report file: ${reportFile.path}")
                } else {
                    i1_2.y.C("Crashlytics could not delete report file: ${reportFile.path}", null)
                }
                true
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            false
        }
    }

    /**
     * Forwards the cancel straight to a on the target, with no kind check.
     */
    override fun onCancel() {
        target as s0_2.b_2
        target.a()
    }

    /**
     * Two exception types are answered at once by calling a(null) on the current thread. Any other
     * failure wraps the message in a runnable and passes it to execute on the target's field a.
     */
    override fun onFailure(exception: Exception) {
        target as TokenProvider.a_2
        if (exception is FirebaseApiNotAvailableException || exception is FirebaseNoSignedInUserException) {
            (target as e_2).a(null)
        } else {
            val msg: String? = exception.message
            val listener = target as e_2
            val runnable = q.q_2(10, listener.b, msg)
            listener.a.execute(runnable)
        }
    }

    /**
     * Each call writes the given CameraX into field e of the provider held in a static field,
     * replacing any earlier value. ContextUtil.a then runs on the context, and the same provider
     * is returned. The input arrives untyped and is cast, so a non-CameraX value throws.
     */
    override fun apply_2(cameraX: Any?): Any? {
        target as Context
        cameraX as CameraX
        val provider = androidx.camera.lifecycle.d_2.f
        
        provider.e = cameraX

        ContextUtil.a(target)

        return provider
    }

    /**
     * Returns early when there is no pending flow or it has no basket id. Otherwise it opens the
     * web view with that id, the fallback link and the redirection data. The pending flow is then
     * cleared so a later result cannot open it again. The result value itself is never read.
     */
    override fun onActivityResult(result: Any?) {
        target as PaymentHostActivity
        val basketId = target.viewModel.pendingFlowHandler?.basketId ?: return
        val callback = target.navigationListener
        val fallbackNavlink = target.viewModel.pendingFlowHandler?.fallbackNavLink
        callback.openWebView(basketId, fallbackNavlink, target.viewModel.pendingFlowHandler?.redirectionEventData)
        target.viewModel.pendingFlowHandler = null
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        target as TordaRiaWithdrawalActivity
        // Only the top value from insets.getInsets(7) is applied. The insets are returned unchanged, so
        // children still receive them.
        val statusBarHeight = insets.getInsets(7).top
        target.binding.redeemFragmentHolder.updatePadding(top = statusBarHeight)
        return insets
    }

    /**
     * The lock on target keeps the write to b and the hand-off of d together. b is overwritten
     * even when the provider yields null, and only a non-null value receives target.d.
     */
    override fun g(provider: of.b_2) {
        target as ff.b_2
        synchronized(target) {
            val internalProvider = provider.get() as qd.b_2?
            target.b = internalProvider
            if (internalProvider != null) {
                internalProvider.b(target.d)
            }
        }
    }

    /**
     * position indexes the tag list directly, so the list needs at least as many entries as there
     * are tabs or this throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        target as List<StockCategoryMainResponse.TagsList>
        tab.text = target[position].title
    }

    /**
     * With kind 4, D is called on p1 with a value read from the i0_2 target. Any other kind calls
     * K with O from the target's enclosing instance.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            4 -> {
                target as i0_2
                p1 as com.google.android.exoplayer2.w_2.c_2
                p1.D(target.i.d)
            }
            else -> {
                target as com.google.android.exoplayer2.j_2.b_2
                p1 as com.google.android.exoplayer2.w_2.c_2
                p1.K(target.`this$0`.O)
            }
        }
    }

    /**
     * Kind 0 forwards to the widget's optional listener, so a missing listener drops the refresh.
     * Other kinds reload the listing screen with true.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                target as MiniAppPortfolioExploreWidgetView
                target.listener?.onRefresh()
            }
            else -> {
                target as ListingScreen
                target.reload(true)
            }
        }
    }

    /**
     * The input is ignored in both branches. Kind 0 builds a token from f_2.e and k0(1), hands it
     * to target.a.d and returns the token's future b. Other kinds return target.d.g().
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        return when (kind) {
            0 -> {
                target as l0_2.f_2
                val check = k0(1)
                val token = l0_2.e_2(l0_2.f_2.e, check)
                
                target.a.d(token)
                token.b
            }
            else -> {
                target as PreviewStreamStateObserver
                target.d.g()
            }
        }
    }
}
