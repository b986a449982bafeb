package gs

/** A type evaluator (R8 name h_2): e gives the value [fraction] of the way from startValue to endValue. */
interface h_2 {
    fun e(fraction: Float, startValue: Number?, endValue: Number?): Any?
}
