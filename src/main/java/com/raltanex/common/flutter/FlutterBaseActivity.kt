/*
 * Hosts a Flutter screen whose engine comes from an EngineBindings built from the intent's
 * deeplink URL, and answers the bridge calls made from Dart. onCreate sets the five channel
 * handlers and registers a local payment-completed receiver. onDestroy clears those handlers,
 * destroys the engine and unregisters the receiver. Navigation, sharing and popping wait for the
 * started state, logging runs on the IO dispatcher, and makeGetCall turns a JSON request into a
 * repository call and returns a JSON status-and-body reply.
 */
package com.raltanex.common.flutter

import analytics.AnalyticsHelper
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import flutter.bridge.BridgeCallHandler
import flutter.bridge.EngineBindings
import flutter.bridge.ShareThumbnailCoroutine
import broadcast.LocalBroadcastHelper
import callbacks.AnalyticsCallbackAdapter
import callbacks.NavigationCallbackAdapter
import callbacks.StorageCallbackAdapter
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import crash.CrashReporter
import app.data.coroutines.CommonRepository
import app.data.coroutines.MakeFlutterBaseApiCallContinuation
import dispatch.FlutterSessionCallbackAdapter
import handlers.DataCallbackAdapter
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.AnalyticsTracker
import app.ui.AppUtils

class FlutterBaseActivity : FlutterActivity(), BridgeCallHandler {

    /**
     * Built on first access, in provideFlutterEngine during super.onCreate. A missing or malformed
     * extra makes URL throw, which is logged and finishes the activity. That leaves this null, so
     * every later use is skipped through the safe calls.
     */
    private val deepLinkBridge: EngineBindings? by lazy {
        val deepLinkUrl = intent.getStringExtra("deeplink_url")

        try {
            val url = URL(deepLinkUrl)
            EngineBindings(this, this, url.toString())
        } catch (e: Exception) {
            CrashReporter.getInstance().log("Flutter Exception - $e")
            finish()
            null
        }
    }

    /**
     * Used both for the secure-window check in onCreate and as the client passed to each
     * makeGetCall request.
     */
    private val remoteConfig by lazy {
        (application as BaseApplication?)?.let {
            CommonRepository.getInstance(it)
        }
    }

    private val paymentCompletedReceiver by lazy {
        PaymentCompletedReceiver(this)
    }

    /**
     * First access of deepLinkBridge happens here. A null return makes FlutterActivity create its
     * own engine, though by then the activity has already been finished.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return deepLinkBridge?.engine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is set unless the repository flag is explicitly true, so a null repository
        // also gets a secure window. It is set before super.onCreate so it is in place before
        // content is attached.
        if (remoteConfig?.isDefaultEnabled != true) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        super.onCreate(savedInstanceState)

        // This runs after super.onCreate because the bridge is first created there. Inside apply,
        // this is the EngineBindings, so the navigation, session and analytics adapters receive
        // the bindings, not the activity.
        deepLinkBridge?.apply {
            navigationChannel.setHandler(NavigationCallbackAdapter(this))
            dataChannel.setHandler(DataCallbackAdapter())
            storageChannel.setHandler(StorageCallbackAdapter())
            sessionChannel.setHandler(
                FlutterSessionCallbackAdapter(
                    this
                )
            )
            analyticsChannel.setHandler(
                AnalyticsCallbackAdapter(
                    this
                )
            )
        }

        // Paired with the unregister call in onDestroy. The action string must match the one used
        // by the sender.
        LocalBroadcastHelper.getInstance(this)
            .registerReceiver(
                paymentCompletedReceiver,
                IntentFilter("INTENT_PAYMENT_COMPLETED")
            )
    }

    /**
     * launchWhenStarted holds the tracking and deeplink until the activity is at least started.
     * Unlike onRoute, this passes true as the third argument.
     */
    override fun navigateFromDashboard(navLink: String) {
        lifecycleScope.launchWhenStarted {
            AnalyticsTracker.trackNavigation(this@FlutterBaseActivity, navLink)
            AppUtils.openDeeplink(
                this@FlutterBaseActivity,
                navLink,
                true
            )
        }
    }

    /**
     * The payload is parsed into FlutterApiData, the api entry is read from its data map and
     * called through safeApiCall with the repository, and the outcome is wrapped. Any null along
     * the way, whether bad JSON, an empty api or a missing repository, reaches the else branch
     * below as a 400.
     */
    override suspend fun makeGetCall(payload: String): String =
        BaseApplication.JsonSerializerHolder.parser.parseObject(FlutterApiData::class.java, payload)
            ?.let { apiRequest ->
                // A missing data map yields the text "null", which is not treated as empty
                apiRequest.data?.let { it["api"] ?: "" }.toString().takeIf { it.isNotEmpty() }
                    ?.let { apiUrl ->
                        remoteConfig?.let {
                            RemoteSource.safeApiCall(
                                apiCall = MakeFlutterBaseApiCallContinuation(
                                    apiRequest.queryParams,
                                    apiRequest.type,
                                    it,
                                    apiUrl,
                                    apiRequest.body,
                                    null
                                )
                            )
                        }
                    }
            }.let {
                // Only Success gives 200, with its data serialized again. Error reports its text.
                // No-content and a null result both report the generic message. For example, a
                // payload with an empty api entry ends as 400 with the generic text.
                val resultData = when (it) {
                    is Result.Success -> FlutterApiResponseData(
                        200,
                        BaseApplication.JsonSerializerHolder.parser.toJson(it.data).orEmpty()
                    )
                    is Result.Error -> FlutterApiResponseData(
                        400,
                        it.error.toString()
                    )
                    is Result.SuccessWithNoContent -> FlutterApiResponseData(
                        400,
                        "Something went wrong. Please try again later."
                    )
                    else -> FlutterApiResponseData(
                        400,
                        "Something went wrong. Please try again later."
                    )
                }

                // The reply is always a string, and orEmpty turns a null serialization into an
                // empty one.
                BaseApplication.JsonSerializerHolder.parser.toJson(resultData).orEmpty()
            }

    override fun onLog(data: String) {
        // This returns at once and the work runs on the IO dispatcher. The method field picks the
        // sink and is compared case-insensitively.
        lifecycleScope.launch(Dispatchers.IO) {
            val loggingModel: FlutterLoggingModel? =
                BaseApplication.JsonSerializerHolder.parser.parseObject(
                    FlutterLoggingModel::class.java,
                    data
                )
            // A null method compares as false here and in the next check, so logs without a method
            // fall through to trackEvent.
            if (loggingModel?.method.equals(
                    "newRelicLogging",
                    true
                )
            ) {
                val newRelicPayloadTypeKey = loggingModel?.type.orEmpty()
                val newRelicPayloadPropertyValue = loggingModel?.properties

                val attributes = LinkedHashMap<String, Any>()
                // Properties are copied with entries that have a null key or value dropped and
                // non-String keys stringified. For example, {1: "a", "b": null} becomes {"1":
                // "a"}.
                if (!newRelicPayloadPropertyValue.isNullOrEmpty()) {
                    for ((key, value) in newRelicPayloadPropertyValue) {
                        if (key != null && value != null) {
                            if (key is String) {
                                attributes[key] = value
                            } else {
                                attributes[key.toString()] = value
                            }
                        }
                    }
                }
                AnalyticsHelper.logNewRelicEvent(
                    this@FlutterBaseActivity,
                    newRelicPayloadTypeKey,
                    attributes,
                    9
                )
            } else if (loggingModel?.method.equals(
                    "mixPanelLogging",
                    true
                )
            ) {
                val mixPanelEventName = loggingModel?.type.orEmpty()
                val mixPanelProperties = loggingModel?.properties

                val attributes = LinkedHashMap<String, Any>()
                if (!mixPanelProperties.isNullOrEmpty()) {
                    for ((key, value) in mixPanelProperties) {
                        if (key != null && value != null) {
                            // An empty String key takes the else branch, but toString returns the
                            // same key, so the copy matches the New Relic loop.
                            if (key is String && key.isNotEmpty()) {
                                attributes[key] = value
                            } else {
                                attributes[key.toString()] = value
                            }
                        }
                    }
                }
                AnalyticsTracker.trackMixpanel(
                    this@FlutterBaseActivity,
                    mixPanelEventName,
                    attributes
                )
            } else {
                // Any other method forwards type and the raw, unfiltered properties, either of
                // which may be null.
                AnalyticsTracker.trackEvent(
                    this@FlutterBaseActivity,
                    loggingModel?.type,
                    loggingModel?.properties
                )
            }
        }
    }

    override fun shareToExternalApp(data: String) {
        lifecycleScope.launchWhenStarted {
            try {
                // Any exception thrown while parsing or reading fields is caught below and
                // reported to the crash reporter.
                val shareData = BaseApplication.JsonSerializerHolder.parser.parseJsonObject(data)
                val message = if (shareData?.has("message") == true) {
                    shareData.getString("message")
                } else null
                val thumbnail = if (shareData?.has("thumbnail") == true) {
                    shareData.getString("thumbnail")
                } else null

                // A non-empty thumbnail shares through ShareThumbnailCoroutine and otherwise only
                // text is shared. In both branches nothing happens when message is absent.
                if (!thumbnail.isNullOrEmpty()) {
                    message?.let {
                        // ShareThumbnailCoroutine is passed as the block of a second launch that
                        // also waits for the started state.
                        lifecycleScope.launchWhenStarted(
                            ShareThumbnailCoroutine(
                                this@FlutterBaseActivity,
                                thumbnail,
                                it,
                                null
                            )
                        )
                    }
                } else {
                    message?.let {
                        AppUtils.shareContent(
                            this@FlutterBaseActivity,
                            null,
                            it
                        )
                    }
                }
            } catch (e: Exception) {
                CrashReporter.getInstance()
                    .logException(IllegalArgumentException("JS shareAppContent() exception -- $e"))
            }
        }
    }

    override fun onRoute(navLink: String) {
        lifecycleScope.launchWhenStarted {
            AnalyticsTracker.trackNavigation(this@FlutterBaseActivity, navLink)
            // Unlike navigateFromDashboard, the third argument is left out here.
            AppUtils.openDeeplink(this@FlutterBaseActivity, navLink)
        }
    }

    override fun onPop() {
        // Deferred until started, so a pop requested while the activity is stopped waits before
        // back handling runs.
        lifecycleScope.launchWhenStarted { onBackPressed() }
    }

    override fun onDestroy() {
        // Handlers are cleared before the engine is destroyed, so no further channel calls reach
        // the adapters.
        super.onDestroy()
        deepLinkBridge?.apply {
            navigationChannel.setHandler(null)
            storageChannel.setHandler(null)
            dataChannel.setHandler(null)
            analyticsChannel.setHandler(null)
            sessionChannel.setHandler(null)
            // Destroyed with the activity, so the engine is not reused by another instance.
            engine.destroy()
        }

        LocalBroadcastHelper.getInstance(this).unregisterReceiver(paymentCompletedReceiver)
    }

}
