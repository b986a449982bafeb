/*
 * Routes a Play services task completion to one of two handlers chosen by `kind`. For kind 0, the
 * finished task's `RpcCall` goes into slot 0 of the one-slot array passed as `payload`. Request
 * headers are then built from the fragment's instance id and its optional metadata provider. The
 * call is started with a `CallListener`, a `DispatchTask` is dispatched, and one message is
 * requested. For any other kind, the activity's progress is hidden and the success or failure
 * lambda runs depending on module availability, with failures also sent to the crash reporter.
 */
package app.gms.tasks

import app.resource.CoreActivity
import app.tasks.DispatchTask
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import crash.CrashReporter
import java.io.Serializable
import rpc.RpcCall
import rpc.RpcHeaders

/**
 * All three trailing fields are untyped because their meaning depends on `kind`; each branch casts
 * them, so a mismatched combination fails with a ClassCastException at completion time.
 */
class TaskCompleteListener(
    val kind: Int,
    val owner: Any?,
    val payload: Serializable?,
    val callback: Any?,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val fragment = owner as GlobalSearchFragment
                val rootTrace = payload as Array<RpcCall?>
                val callback = callback as EkycResultCallback
                val child = task.result as RpcCall
                // Slot 0 of the shared array is written before the listener is built, so the
                // `CallListener` and the `request(1)` below both see this same call.
                rootTrace[0] = child
                val listener = CallListener(fragment, callback, rootTrace)
                val metadataMap = RpcHeaders()
                metadataMap.put(
                    GlobalSearchFragment.kVersionMapName,
                    String.format("%s fire/%s grpc/", GlobalSearchFragment.kApiClientPrefix, "24.8.1")
                )
                metadataMap.put(GlobalSearchFragment.kAppInstanceIdMetadataName, fragment.kAppInstanceId)
                metadataMap.put(GlobalSearchFragment.kPerformanceInstanceIdMetadataName, fragment.kAppInstanceId)
                val owner = fragment.metadataProvider
                if (owner != null) {
                    val fragment1 = owner as ClientMetadataProvider
                    // Both providers must yield non-null values before any of their headers are
                    // added; otherwise only the three base headers are sent.
                    if (fragment1.statusProvider.get() != null && fragment1.valueProvider.get() != null) {
                        val deepLinkQuery = fragment1.statusProvider.get().status().code
                        // A status code of 0 is skipped, so this header is only sent for nonzero
                        // codes.
                        if (deepLinkQuery != 0) {
                            metadataMap.put(ClientMetadataProvider.deepLinkQueryLazy, deepLinkQuery.toString())
                        }
                        metadataMap.put(ClientMetadataProvider.refreshReceiverLazy, fragment1.valueProvider.get().value())
                        val options = fragment1.options
                        if (options != null) {
                            val type: String = options.id
                            // An empty id is left out rather than sent as an empty header value.
                            if (type.isNotEmpty()) {
                                metadataMap.put(ClientMetadataProvider.tabSelectedListener, type)
                            }
                        }
                    }
                }
                // The headers must be complete before `start`, and `request(1)` runs only after
                // `start`, on the call read back from slot 0.
                child.start(listener, metadataMap)
                // The same callback object is cast to a second type here, so it must implement
                // both `EkycResultCallback` and `CalculateTenureAction` or this line throws.
                val callbacks = callback as BaseStream.CalculateTenureAction
                val firebasePerfViewRemoteConfig = DispatchTask(callbacks, 8)
                callbacks.dispatcher.dispatch(firebasePerfViewRemoteConfig)
                rootTrace.get(0)!!.request(1)
            }
            else -> {
                val activity = owner as CoreActivity
                val onSuccess = payload as Function0<Unit>
                val onFailure = callback as Function1<in String?, Unit>
                activity.hideProgress()
                // Because `&&` short-circuits, the result is only cast to
                // `ModuleAvailabilityResponse` when the task succeeded.
                if (task.isSuccessful && (task.result as ModuleAvailabilityResponse).areModulesAvailable()) {
                    onSuccess.invoke()
                } else {
                    // A null exception becomes the text "null" through Kotlin's nullable
                    // `toString`, so `onFailure` still receives a string.
                    onFailure.invoke(task.exception.toString())
                    CrashReporter.getInstance().recordException(Exception("Face Detector Model Detect Error -- " + task.exception))
                }
            }
        }
    }
}
