/*
 * Lets one object act as many unrelated listeners by casting target to the single type each
 * override works with and forwarding the call to it. An instance is only usable through the
 * interfaces that match what target really is, and a mismatch surfaces as a ClassCastException
 * when the call arrives. kind is read only by a() and invoke(). The other overrides ignore it.
 * Target and kind are the only state, and nothing here changes either.
 */
package app.core.dispatch

import android.os.Bundle
import android.util.Log
import androidx.datastore.preferences.protobuf.i1_2
import androidx.fragment.app.e0_2
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.raltanex.common.investments.explore.search.SearchStocksActivity
import com.raltanex.core.rest.data.api.RetrofitFactory
import feature.mutualfunds.ui.portfolio.MutualFundPortfolioFragment
import h9.k_2
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import okhttp3.EventListener
import q.q_2
import app.callbacks.w_2
import flutter.bridge.EngineBindings as JapplyMethodChannel
import app.ui.SearchDebouncer
import app.core.dispatch.d_2
import analytics.events.i0_2
import z20.h_2
import z20.i_2
import z20.j_2
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.database.core.TokenProvider

// One callback object serving several listener interfaces; kind selects the behaviour where a method is shared.
class DispatchingCallback(private val target: Any?, private val kind: Int) :
    n0.b_2.c_2<Any?>, SynchronizationGuard.a_3<Any?>, k_2.a_2<Any>, com.google.android.exoplayer2.mediacodec.e_2<Any?>,
    of.a_2.a_3, Continuation<Any?, Any?>, OnFailureListener, j_2.c_2, xb.d_2,
    SearchDebouncer.QueryListener, n50.EventListenerFactory, e0_2, com.google.android.material.tabs.d_2.b_2, z20.b_2.c_2<Any?> {

    /**
     * Kind 0 hands the completer to a w_2 task on the d_2 executor and returns its label at once.
     * Any other kind stores the completer in the x.e_2 field so that code can complete it later.
     */
    override fun a(completer: n0.b_2.a_2<Any?>): String {
        when (kind) {
            0 -> {
                val control = target as d_2
                control.d.execute(w_2(4, control, completer))
                return "addCaptureRequestOptions"
            }
            else -> {
                (target as x.e_2).a = completer
                return "CaptureCompleteFuture"
            }
        }
    }

    override fun applyQuery() = b()

    /**
     * Reached through applyQuery(). The search is restarted only when the normalised text differs
     * from the stored term. A restart clears the list, sets page to 0 and hasMore to false before
     * anything is fetched, so a fetch never adds to stale results.
     */
    fun b() {
        val activity = target as SearchStocksActivity
        val viewModel = activity.viewModel
        val text = activity.searchField.text.toString()
        // Example: a field holding " TCS " normalises to "tcs". If searchTerm is already "tcs",
        // nothing happens.
        if (text.lowercase(Locale.getDefault()).trim() != viewModel.searchTerm) {
            viewModel.searchTerm = text.lowercase(Locale.getDefault()).trim()
            viewModel.stocks.clear()
            viewModel.page = 0
            viewModel.hasMore = false
            // The emptiness check uses the raw text. Whitespace-only input is therefore not empty
            // and goes on to a fetch with a searchTerm of "".
            if (text.isEmpty()) {
                if (!viewModel.recentSearches.isNullOrEmpty()) {
                    viewModel.showRecentSearches()
                }
            } else if (viewModel.isForeign) {
                viewModel.fetchForeignStocks()
            } else {
                viewModel.fetchStocks()
            }
        }
    }

    /**
     * Scores a candidate codec against target's Format: 1 when codecInfo.c(format) returns true, 0
     * when it returns false, and -1 when the query throws DecoderQueryException.
     */
    override fun c(candidate: Any?): Int {
        val format = target as Format
        val codecInfo = candidate as com.google.android.exoplayer2.mediacodec.MediaCodecInfo
        var score = -1
        try {
            score = if (codecInfo.c(format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            // a failed query leaves the score at -1
        }
        return score
    }

    /**
     * Builds an EventListener for each OkHttp call from the RetrofitFactory held in target.
     */
    override fun d(call: okhttp3.Call): EventListener = RetrofitFactory.createEventListener(target as RetrofitFactory, call)

    /**
     * Handles method-channel calls by name. "logout" replies with null at once. "makeApiCall" is
     * answered asynchronously. Any other name is reported as an IllegalArgumentException carrying
     * call.b, and result is never answered in that case.
     */
    override fun e(call: h_2, result: i_2) {
        val channel = target as JapplyMethodChannel
        val method = call.a
        if (method == "logout") {
            result.a(null)
        } else if (method == "makeApiCall") {
            // Runs on the IO dispatcher in the owner's lifecycle scope, so the call is cancelled
            // if that lifecycle is destroyed.
            channel.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { channel.makeApiCall(call, result) }
        } else {
            xd.f_2.a().c(
                IllegalArgumentException(
                    "Method Channel Exception : Method Name = $method, link = ${call.b}, channel = Session"
                )
            )
        }
    }

    /**
     * Runs the Uploader's i.a() as the guarded unit of work and returns null because there is no
     * result.
     */
    override fun execute(): Any? {
        (target as Uploader).i.a()
        return null
    }

    /**
     * The message must be a non-null list whose first element is a non-null String. Otherwise an
     * AssertionError or NullPointerException is thrown, and a bad cast raises ClassCastException.
     * The two catches send every Error and RuntimeException back through reply.b, so none
     * propagates to the caller. On success, wrapped and reply are handed to c30.e_2.
     */
    override fun f(message: Any?, reply: z20.a_2<Any?>) {
        val api = target as c30.f_2.a_2
        val wrapped = ArrayList<Any?>()
        try {
            val args = message as ArrayList<*>?
            if (args == null) {
                throw AssertionError()
            }
            val appNameArg = args[0] as String?
                ?: throw NullPointerException("appNameArg unexpectedly null.")
            (api as c30.b_2).c(appNameArg, c30.e_2(wrapped, reply))
        } catch (e: Error) {
            reply.b(c30.f_2.a(e))
        } catch (e: RuntimeException) {
            reply.b(c30.f_2.a(e))
        }
    }

    override fun g(provider: of.b_2) {
        val proxy = target as AnalyticsDeferredProxy
        val logger = i1_2.y
        logger.j("AnalyticsConnector now available.")
        val connector = provider.get() as jd.a_2
        val originEventLogger = CrashlyticsOriginAnalyticsEventLogger(connector)
        val listener = CrashlyticsAnalyticsListener()
        // Registration is tried under the "clx" origin first. "crash" is used only when that
        // returns null, and success under "crash" logs the SDK-update warning.
        var handle = connector.g("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            handle = connector.g("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.j("Registered Firebase Analytics listener.")
            val breadcrumbSource = BreadcrumbAnalyticsEventReceiver()
            val eventLogger = BlockingAnalyticsEventLogger(originEventLogger, TimeUnit.MILLISECONDS)
            // Under one lock on the proxy, the existing breadcrumb handlers are copied into the
            // new receiver and then the receiver and logger are installed on both the listener and
            // the proxy. Other code that synchronizes on the proxy therefore sees either none or
            // all of these changes.
            synchronized(proxy) {
                for (handler in proxy.c as ArrayList<BreadcrumbHandler>) {
                    breadcrumbSource.b(handler)
                }
                listener.b = breadcrumbSource
                listener.a = eventLogger
                proxy.b = breadcrumbSource
                proxy.a = eventLogger
            }
        } else {
            logger.C("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    /**
     * Titles the tab at position from the second value of the Pair at that index. Position must be
     * within the list.
     */
    override fun h(tab: TabLayout.Tab, position: Int) {
        val titles = target as List<*>
        tab.b((titles[position] as Pair<*, *>).second as CharSequence)
    }

    /**
     * Kind 3 passes the i0_2's n value to R(). Every other kind calls c0().
     */
    override fun invoke(listener: Any) {
        when (kind) {
            3 -> {
                val player = target as i0_2
                (listener as com.google.android.exoplayer2.w_2.c_2).R(player.n)
            }
            else -> (listener as w7.b_2).c0()
        }
    }

    /**
     * Handles a fragment result. If the bundle has no "currentPosition", 1 is posted.
     */
    override fun j(bundle: Bundle, requestKey: String) {
        val fragment = target as MutualFundPortfolioFragment
        val position = bundle.getInt("currentPosition", 1)
        fragment.viewModel.postStatusCode(position)
    }

    /**
     * Passes the exception message, which may be null, to impl.b through a q_2 task on impl's
     * executor.
     */
    override fun onFailure(e: Exception) {
        val listener = target as TokenProvider.a_2
        val message = e.message
        val impl = listener as ne.e_2
        impl.a.execute(q_2(10, impl.b, message))
    }

    /**
     * Copies a finished task into target's source. A task that neither succeeded nor carries an
     * exception, such as a cancelled one, leaves the source untouched.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else if (task.exception != null) {
            source.setException(task.exception!!)
        }
        return null
    }
}
