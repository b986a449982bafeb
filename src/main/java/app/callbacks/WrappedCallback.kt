/*
 * Implements many single-method callback interfaces in one class, each casting the captured target
 * to the type it needs and doing one job. Only then(Task) also reads kind: 6 turns a messaging
 * registration Bundle into a string, and any other value activates fetched remote config. The
 * other callbacks ignore kind, so which of them may be called depends only on the target's type,
 * and a mismatch throws ClassCastException. The two then methods are for task chaining: one
 * returns a follow-on task, the other returns a value or throws to fail the next step.
 */
package app.callbacks

import app.callbacks2.a
import app.callbacks2.e
import app.callbacks2.f
import app.callbacks2.h
import app.callbacks2.i
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.core.widget.ScrollChangeCallback
import app.common.format.onActivityReady
import app.kyc.documents.EmploymentInfoFragment
import app.resource.ProgressHelper
import channel.MessageChannel
import channel.Reply
import com.appsflyer.internal.AFa1eSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFd1dSDK
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.abt.AbtException
import futures.FutureAdapter
import configcache.ConfigSnapshot
import eventstore.Producer
import core.CoreMessages
import core.CorePlugin
import core.InitializeResult
import executors.ExecutorProvider
import futures.FutureUtils
import okhttp3.EventListener as CallEventListener
import okhttp3.Call as HttpCall
import integrity.IntegrityTokenProvider
import integrity.TokenExchangeCall
import integrity.TokenExchangeRequest
import listenable.PendingFuture
import org.json.JSONException
import remoteconfig.RemoteConfig
import java.io.IOException

// A single callback object; the captured target decides what each callback does.
class WrappedCallback : Producer<Any?>, FutureAdapter.Resolver, AFd1bSDK,
    SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, ActivityResultCallback<Any?>,
    ScrollChangeCallback, TabLayoutMediator.TabConfigurationStrategy,
    MessageChannel.MessageHandler, CallEventListener.Factory {
    /**
     * Read only by then(Task): 6 selects registration parsing, anything else selects remote-config
     * activation.
     */
    val kind: Int
    val target: Any

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        val future = this.target as PendingFuture
        FutureUtils.propagate(false, future, completer, ExecutorProvider.executor())
        // The returned string names the future being followed; the completer itself is settled by
        // propagate.
        return "nonCancellationPropagating[" + future.toString() + "]"
    }

    override fun onActivityResult(result: Any?) {
        ProgressHelper.handleResult(this.target as ProgressHelper, result as ActivityResult)
    }

    override fun c(view: NestedScrollView, scroll: Int, oldScroll: Int) {
        val fragment = this.target as EmploymentInfoFragment
        // Fires on every scroll event past 10, not just the first: scrolling to 11 and then to 30
        // calls onActivityReady twice, while 10 or less does nothing.
        if (scroll > 10) {
            onActivityReady(fragment.requireActivity(), null)
        }
    }

    override fun create(call: HttpCall): CallEventListener {
        // Every call gets the same listener instance, whatever the call.
        return this.target as CallEventListener
    }

    override fun produce(): Any? {
        (this.target as SQLiteDatabase).beginTransaction()
        return null
    }

    /**
     * Expects message to be a list holding the app name and then the options. A null list, a
     * missing or null element or a wrong type raises an Error or RuntimeException that is sent
     * back as an error reply; on success no reply is sent here, because InitializeResult carries
     * reply on to the plugin.
     */
    override fun onMessage(message: Any?, reply: Reply) {
        val api = this.target as CoreMessages.HostApi
        val wrapped = ArrayList<Any?>()
        // Errors thrown while reading the arguments or starting the call are sent back as the reply.
        val error: Throwable = try {
            val args = message as ArrayList<*>?
            if (args == null) {
                throw AssertionError()
            }
            val appNameArg = args[0] as String?
                ?: throw NullPointerException("appNameArg unexpectedly null.")
            val requestArg = args[1] as CoreMessages.AppOptions?
                ?: throw NullPointerException("initializeAppRequestArg unexpectedly null.")
            val result = InitializeResult(wrapped, reply)
            (api as CorePlugin).initializeApp(appNameArg, requestArg, result)
            return
        } catch (e: Error) {
            e
        } catch (e: RuntimeException) {
            e
        }
        reply.reply(CoreMessages.wrapError(error))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val list = this.target as List<*>
        // position indexes the target list, and the second half of the pair there is passed to the
        // tab; a position past the end of the list throws.
        tab.b((list[position] as Pair<*, *>).second as CharSequence?)
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFd1dSDK) {
        // AppsFlyerLib's implementation (AFa1eSDK in the served SDK) reacts to a successful update
        // by running the exception manager's update, as its own listener method does.
        if (sdk == AFd1dSDK.values) (this.target as AFa1eSDK).AFInAppEventType().onConversionDataSuccess().AFInAppEventType()
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        // The token from the response is wrapped in a request, and TokenExchangeCall runs on the
        // provider's executor, so its task becomes the next step of the chain.
        val provider = this.target as IntegrityTokenProvider
        val response = result as IntegrityTokenResponse
        val request = TokenExchangeRequest(response.token())
        return Tasks.call(provider.executor, TokenExchangeCall(provider, request)) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        return when (this.kind) {
            6 -> {
                // getResult rethrows an IOException from a failed task as it is; other failures
                // come out as the task API's runtime wrapper.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Precedence is registration_id, then unregistered, then error. A Bundle holding
                // only error=RST throws INSTANCE_ID_RESET, error=TIMEOUT throws
                // IOException(TIMEOUT), and a Bundle with none of the three keys is logged and
                // throws SERVICE_NOT_AVAILABLE.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }

            else -> {
                val activated: Boolean
                val remoteConfig = this.target as RemoteConfig
                // A failed fetch returns false without touching the cache; a successful one
                // returns true even when the result is null or the experiments cannot be updated,
                // since those errors are only logged.
                if (task.isSuccessful) {
                    val cache = remoteConfig.activatedCache
                    synchronized(cache) {
                        // containerTask is replaced by a finished null task under the cache's lock
                        // before storage is cleared, so later readers of containerTask no longer
                        // get the old container.
                        cache.containerTask = Tasks.forResult(null)
                    }
                    cache.storage.clear()
                    if (task.result != null) {
                        val experiments = (task.result as ConfigSnapshot).experiments
                        val abTesting = remoteConfig.abTesting
                        if (abTesting != null) {
                            try {
                                abTesting.replaceExperiments(RemoteConfig.toExperimentMaps(experiments))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: AbtException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    e
                                )
                            }
                        }
                    } else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null."
                        )
                    }
                    activated = true
                } else {
                    activated = false
                }
                activated
            }
        }
    }
}
