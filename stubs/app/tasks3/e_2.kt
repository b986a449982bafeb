// Stand-in for a camera-camera2 internal (not identified) under the R8 name app.tasks3.e_2: a() takes
// the value held by r.y_2.a_2 (androidx.activity.h_2, code 3). Its body belongs to the library, so
// the stand-in only names the member.
package app.tasks3

object e_2 {
    @JvmStatic
    fun a(value: Any?) {
    }
}
