// Stand-in for Firebase Analytics' (measurement) internal flag Supplier, not served here: zza gives
// the flag's value.
package measurement

interface BrokerCompletedAdapterListener {
    fun zza(): Any
}
