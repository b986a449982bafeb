/*
 * Runs one HTTP request on repository.investmentApi as a resumable state machine, choosing GET,
 * DELETE or a POST with a JSON body from httpMethod. invoke builds a fresh instance through create
 * around the caller's continuation and starts it with a Unit result. invokeSuspend records which
 * branch it took in label before starting the API call with itself as continuation. When that call
 * resumes, label sends the result to the matching branch, which rethrows a failure or returns the
 * raw value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Represents the continuation for the suspend lambda block in makeFlutterBaseApiCall {}
// map and body are taken from makeFlutterBaseApiCall, but repository is the CommonRepository instance (i.e. the closure)
@Instrumented
internal class MakeFlutterBaseApiCallContinuation(
    val params: Map<Any, Any>?,
    val httpMethod: String,
    val repository: CommonRepository,
    val endpoint: String,
    val body: JSONObject,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * 0 means not yet started; 1, 2 and 3 mark a pending GET, DELETE and POST, and any other value
     * reaches the error branch.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val hashMap = LinkedHashMap<String, String>()
                // Keys and values both go through toString, so mapOf(1 to true) becomes
                // {"1"="true"}; a null params map leaves hashMap empty, and LinkedHashMap keeps
                // insertion order.
                params?.forEach { (key, value) -> hashMap[key.toString()] = value.toString() }

                // Matching ignores case, so "GET" or "Get" lands here, while any method other than
                // get or delete, such as "put", falls through to the POST branch.
                if (httpMethod.equals("get", ignoreCase = true)) {
                    label = 1
                    val call: suspend () -> Any? = { repository.investmentApi.getKycJson(endpoint, hashMap) }
                    call.startCoroutineUninterceptedOrReturn(this)
                } else if (httpMethod.equals("delete", ignoreCase = true)) {
                    label = 2
                    val call: suspend () -> Any? = { repository.investmentApi.deleteWithParams(endpoint, hashMap) }
                    call.startCoroutineUninterceptedOrReturn(this)
                } else {
                    val jsonBody = if (body !is JSONObject)
                        body.toString()
                    else
                        JSONObjectInstrumentation.toString(body)
                    // Label is set before the call starts so that, if the call suspends, its later
                    // resume lands in branch 3 rather than sending the request again.
                    label = 3
                    val call: suspend () -> Any? = {
                        repository.investmentApi.postWithParams(
                            endpoint, hashMap,
                            jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
                        )
                    }
                    call.startCoroutineUninterceptedOrReturn(this)
                }
            }
            // The three resume branches behave the same; they stay separate only so each label has
            // its own case.
            1 -> {
                result.throwOnFailure()
                result.value
            }
            2 -> {
                result.throwOnFailure()
                result.value
            }
            3 -> {
                result.throwOnFailure()
                result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Copies every captured argument into a new instance bound to completion, so each run starts
     * again at label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return MakeFlutterBaseApiCallContinuation(params, httpMethod, repository, endpoint, body, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as MakeFlutterBaseApiCallContinuation).invokeSuspend(Result.success(Unit))
    }
}
