// Stand-in for Firebase components (firebase-components), not served here: Provider (R8 name
// of.b_2), which hands out a component once it is available.
package of

fun interface b_2 {
    fun get(): Any?
}
