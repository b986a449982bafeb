/*
 * Sends a permission update as a resumable state machine. invoke makes a fresh copy through
 * create, bound to the caller's continuation, and starts it with a Unit result. The first pass
 * sets label to 1 and starts updatePermissions with itself as continuation. If that call suspends,
 * its later resume returns with label 1 and yields the raw value or rethrows the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import com.raltanex.common.model.PermissionRequest
import com.raltanex.common.model.PermissionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Represents the continuation for the suspend lambda in CommonRepository.updatePermission: {
//    investmentApi.updatePermissions(PermissionRequest(permissionType.key, if (granted) 1 else 0))
// }
internal class UpdatePermissionContinuation2(
    val repository: CommonRepository,
    val permissionType: PermissionType,
    val granted: Boolean,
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
                // Only labels 0 and 1 are valid, so any other value means a resume arrived without
                // a started run.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // Initial invocation before first await-point
            result.throwOnFailure()
            // Set before the call starts, so a resume after suspension takes the label 1 path
            // instead of repeating the request.
            label = 1
            // granted is sent as 1 and a denial as 0, together with permissionType.key.
            val call: suspend () -> Any? = {
                repository.investmentApi.updatePermissions(
                    PermissionRequest(permissionType.key, if (granted) 1 else 0)
                )
            }
            return call.startCoroutineUninterceptedOrReturn(this)
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UpdatePermissionContinuation2(repository, permissionType, granted, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as UpdatePermissionContinuation2).invokeSuspend(Result.success(Unit))
    }
}
