// Stand-in for a camera-camera2 internal (not identified; the package r holds camera2's session
// callbacks under R8 names): y_2, whose holder a_2 carries the value b that the R8-merged dispatcher
// androidx.activity.h_2 (code 3) hands to app.tasks3.e_2.a. The stand-in only names the members.
package r

class y_2 {
    class a_2(@JvmField val b: Any?)
}
