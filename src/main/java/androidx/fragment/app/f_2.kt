package androidx.fragment.app

/**
 * The fragment library's DefaultSpecialEffectsController (R8 name f_2), whose classes are
 * internal to the library, as the merged callbacks name them. c_2 is a TransitionInfo: a()
 * completes its special effect once the transition has run.
 */
class f_2 {
    abstract class c_2 {
        abstract fun a()
    }
}
