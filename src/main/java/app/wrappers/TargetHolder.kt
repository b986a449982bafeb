/*
 * Gathers unrelated callbacks around one captured target: building a reCAPTCHA client from a
 * factory's context, sending telemetry through a service client, checking a date against picker
 * bounds, and handing a reCAPTCHA token, or a placeholder on failure, to a card tap listener. Each
 * member works only when target is of the type it casts to, and the int constructor builds either
 * a connection pool or an empty map as that target.
 */
package app.wrappers

import android.content.Context
import android.os.RemoteException
import android.util.Log
import app.firebase.CardTapListener
import app.inject.Checks
import app.inject.InstanceProvider
import app.net.concurrent.TaskScheduler
import app.net.connection.IdleConnectionPool
import app.recaptcha.RecaptchaClient
import app.recaptcha.RecaptchaClientFactory
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

/** Several small callbacks sharing one captured object; each member casts [target] to what it needs. */
class TargetHolder(val target: Any?) :
    RemoteCall<Any, Any?>, InstanceProvider,
    Continuation<Any, Any?> {
    /**
     * Kind 5 gives a pool of 5 with a 5-minute duration; every other kind gives an empty HashMap.
     */
    constructor(kind: Int) : this(when (kind) {
        5 -> IdleConnectionPool(TaskScheduler.shared, 5, 5, TimeUnit.MINUTES)
        else -> HashMap<Any, Any>()
    })
    constructor(count: Int, duration: Long, timeUnit: TimeUnit) : this(IdleConnectionPool(TaskScheduler.shared, count, duration, timeUnit))

    override fun createRecaptchaClient(): Any {
        val context = (target as RecaptchaClientFactory).contextSource.value as Context
        // Throws if the factory's context source holds no context.
        Checks.checkNotNull(context)
        return RecaptchaClient(context)
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, completion: TaskCompletionSource<Any?>) {
        val target = target as TelemetryData
        val serviceClient = client as TelemetryLoggingServiceClient
        val api = BrokerCompletedAdapterListener.api
        val service = serviceClient.getService() as TelemetryLoggingService
        val parcel = service.zaa()
        zac.zad(parcel, target)
        service.zad(1, parcel)
        // Completing with null lets the task succeed once the send returns; a RemoteException from
        // the service propagates instead.
        completion.setResult(null)
    }

    /**
     * Compares year, month and day in order against the bound in H and then the bound in K, so a
     * later field matters only when the earlier ones are equal; month follows Calendar.MONTH,
     * which counts from 0. E.g. with a lower bound of 15 March 2020, (2020, 2, 14) is out of range
     * and (2020, 2, 15) is not. A null target or null bound skips that check.
     */
    fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
        val monthDay = target as com.philliphsu.bottomsheetpickers.date.a_2?
        val min = if (monthDay != null) (monthDay as com.philliphsu.bottomsheetpickers.date.b_2).H else null
        if (min != null) {
            if (year < min.get(Calendar.YEAR)) {
                return true
            }
            if (year <= min.get(Calendar.YEAR)) {
                if (month < min.get(Calendar.MONTH)) {
                    return true
                }
                if (month <= min.get(Calendar.MONTH)) {
                    if (day < min.get(Calendar.DAY_OF_MONTH)) {
                        return true
                    }
                }
            }
        }
        val max = if (monthDay != null) (monthDay as com.philliphsu.bottomsheetpickers.date.b_2).K else null
        if (max != null) {
            if (year > max.get(Calendar.YEAR)) {
                return true
            }
            if (year >= max.get(Calendar.YEAR)) {
                if (month > max.get(Calendar.MONTH)) {
                    return true
                }
                if (month >= max.get(Calendar.MONTH)) {
                    if (day > max.get(Calendar.DAY_OF_MONTH)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun then(task: Task<Any>): Any? {
        val target = target as CardTapListener
        // Returns whatever callWithToken gives; a failed task with no exception fails the
        // precondition check before anything is logged.
        return if (task.isSuccessful) {
            target.callWithToken(task.result as String?)
        } else {
            val exception = task.exception
            Preconditions.checkNotNull(exception)
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception!!.message + "\n\n Failing open with a fake token.")
            target.callWithToken("NO_RECAPTCHA")
        }
    }
}
