// Stand-in for a Firebase App Check class (R8 name od.f_2; firebase-appcheck is not served) whose
// merged lambdas only null-check its field a before failing, so the stand-in only names a.
package od

class f_2(@JvmField val a: Any)
