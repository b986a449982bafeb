/*
 * Forwards the finished job's throwable, which may be null, to the manager's init-error report.
 */
package otp

import kotlin.jvm.internal.Lambda

class OtpErrorCallback(val manager: OtpAutoReadManager) : Lambda<Unit>(1),
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        manager.reportInitError(throwable)
    }
}
