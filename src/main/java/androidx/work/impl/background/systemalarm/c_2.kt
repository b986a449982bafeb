package androidx.work.impl.background.systemalarm

import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkTimer

/**
 * WorkManager's DelayMetCommandHandler under its R8 name (the library keeps its state private), as the
 * merged runnable app.callbacks.SwitchRunnable (kind 6) starts its work once the constraints are met: c is
 * the work's id, m the token it runs under, d the dispatcher whose processor (d.d) runs the work and whose
 * timer (d.c) bounds it, g the state (0 initial, 1 start requested); d() stops the timer when the
 * processor did not take the work. n is its log tag.
 */
class c_2(
    @JvmField val c: WorkGenerationalId,
    @JvmField val d: Dispatcher,
    @JvmField val m: StartStopToken,
) : WorkTimer.TimeLimitExceededListener {
    @JvmField var g = 0

    fun d() {
        d.c.a(c)
    }

    /** The work ran past its timer: the processor stops it. */
    override fun onTimeLimitExceeded(id: WorkGenerationalId) {
        d.d.stopWork(m, WorkInfo.STOP_REASON_TIMEOUT)
    }

    /** SystemAlarmDispatcher as the handler reads it: d its processor, c its work timer. */
    class Dispatcher(@JvmField val d: Processor, @JvmField val c: m3.a0_2)

    companion object {
        @JvmField
        val n: String = Logger.tagWithPrefix("DelayMetCommandHandler")
    }
}
