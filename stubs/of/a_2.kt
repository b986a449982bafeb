// Stand-in for Firebase components (firebase-components), not served here: Deferred (R8 name
// of.a_2) and its DeferredHandler (a_3), told through g once the deferred component's provider is
// available.
package of

class a_2 {
    fun interface a_3 {
        fun g(provider: b_2)
    }
}
