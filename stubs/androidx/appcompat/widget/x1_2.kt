// Stand-in for an appcompat widget internal (not identified) under its R8 name x1_2: a() is the step
// the R8-merged runnable androidx.activity.b_2 (code 1) posts. Its body belongs to the library, so
// the stand-in only names the member.
package androidx.appcompat.widget

class x1_2 {
    fun a() {
    }
}
