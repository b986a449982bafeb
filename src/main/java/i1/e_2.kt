package i1

import androidx.core.os.CancellationSignal

/** AndroidX core's CancellationSignal (R8 name i1.e_2), as the merged callbacks name its listener. */
class e_2 {
    /** CancellationSignal.OnCancelListener (R8 name b_2). */
    fun interface b_2 : CancellationSignal.OnCancelListener
}
