package androidx.fragment.app

/**
 * The fragment library's SpecialEffectsController (R8 name s0_2), whose classes are internal to
 * the library, as the merged callbacks name them. b_2 is an Operation: a() cancels it, as its
 * CancellationSignal's cancel listener does.
 */
class s0_2 {
    abstract class b_2 {
        abstract fun a()
    }
}
