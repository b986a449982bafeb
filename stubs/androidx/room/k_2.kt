// Stand-in for a library class (not identified; R8 placed it in androidx.room) under its R8 name k_2,
// as the R8-merged runnable androidx.activity.b_2 (code 6) reaches it: n is its lock, g whether it is
// active, i a step it notifies on stop (d), h the resource it closes. The bodies belong to the
// library, so the stand-in only names the members.
package androidx.room

class k_2(@JvmField val i: Step, @JvmField var h: AutoCloseable?) {
    @JvmField val n = Any()
    @JvmField var g: Boolean = false

    fun interface Step {
        fun d()
    }
}
