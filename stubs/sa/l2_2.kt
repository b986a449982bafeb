// Stand-in for Google Analytics for Firebase's measurement internals (play-services-measurement,
// not served here): the supplier of one flag value (R8 name sa.l2_2), whose get R8 names zza.
package sa

interface l2_2<T> {
    fun zza(): T
}
