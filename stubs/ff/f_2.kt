// Stand-in for Cloud Firestore (not served here): User (R8 name ff.f_2), the signed-in user whose
// uid [a] keys the local cache's mutation queues; a null uid is the unauthenticated user.
package ff

data class f_2(@JvmField val a: String?)
