// Stand-in for Firebase Analytics' (measurement) internal Supplier, not served here: the flag-value
// supplier stand-in sa.l2_2 under the merged classes' other name.
package measurement

typealias ViewModelEventListener = sa.l2_2<Any>
