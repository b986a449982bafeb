/*
 * Runs apiService.verifyMobileOtp for one account type and OTP request as a resumable state
 * machine. invoke creates a new instance around the caller's continuation and starts it with a
 * Unit result. On that first run, label is set to 1 before the call starts with this object as its
 * continuation. When the call resumes, it comes back through the label 1 path, which yields the
 * value or rethrows the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.coroutines

import com.raltanex.common.model.accounttype.JointVerifyOtpRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

// Represents the continuation for the suspend lambda in AccountTypeRepository.verifyMobileOtp: {
//    apiService.verifyMobileOtp(accountTypeId, otpRequest)
// }
internal class VerifyMobileOtpContinuation(
    val repository: AccountTypeRepository,
    val accountTypeId: Int,
    val otpRequest: JointVerifyOtpRequest,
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
                // Any label other than 0 or 1 ends here.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // Initial invocation before first await-point
            result.throwOnFailure()
            // Setting this first routes a later resume to the result branch and keeps the OTP from
            // being sent again.
            label = 1
            val call: suspend () -> Any? = { repository.apiService.verifyMobileOtp(accountTypeId, otpRequest) }
            return call.startCoroutineUninterceptedOrReturn(this)
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // accountTypeId and otpRequest are passed on unchanged, and the new instance starts at
        // label 0.
        return VerifyMobileOtpContinuation(repository, accountTypeId, otpRequest, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as VerifyMobileOtpContinuation).invokeSuspend(Result.success(Unit))
    }
}
