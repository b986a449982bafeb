package androidx.room

/** Room's IMultiInstanceInvalidationService under its R8 name; F = registerCallback, giving the client id. */
interface h_2 {
    fun F(callback: Any?, name: String): Int
}
