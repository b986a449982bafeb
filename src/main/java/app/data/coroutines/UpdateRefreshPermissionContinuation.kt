/*
 * Wraps one call to getUserApi().updateRefreshPermission with permissionKey and permissionRequest
 * in a resumable state machine. invoke creates a new instance bound to the caller's continuation
 * and runs it once with a Unit result. That first run sets label to 1 and starts the API call,
 * passing itself as the continuation. The later resume then returns the call's result or rethrows
 * its error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import app.valdavio.UpdateAccountData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Represents the continuation for the suspend lambda in UserRepository.updateRefreshPermission: {
//    userApi.updateRefreshPermission(permissionKey, permissionRequest)
// }
internal class UpdateRefreshPermissionContinuation(
    val repository: UserRepository,
    val permissionKey: String,
    val permissionRequest: UpdateAccountData,
    continuation: Continuation<Any?>
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label == 1) {
                // Subsequent invocation after await-point
                result.throwOnFailure()
                return result.value
            } else {
                // Reached for any label other than 0 or 1.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // Initial invocation before first await-point
            result.throwOnFailure()
            // Must precede the call so that a resume after suspension returns the result rather
            // than issuing the request a second time.
            label = 1
            val call: suspend () -> Any? = { repository.getUserApi().updateRefreshPermission(permissionKey, permissionRequest) }
            return call.startCoroutineUninterceptedOrReturn(this)
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // The new instance carries the same key and request, with label back at 0.
        return UpdateRefreshPermissionContinuation(repository, permissionKey, permissionRequest, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as UpdateRefreshPermissionContinuation).invokeSuspend(Result.success(Unit))
    }
}
