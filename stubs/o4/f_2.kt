// Stand-in for an unidentified library class under its R8 name o4.f_2: n1 is one of its static
// steps, run on an instance by the R8-merged dispatcher androidx.activity.j_2 (code 7). Its body
// belongs to the library, so the stand-in only names the member.
package o4

class f_2 {
    companion object {
        @JvmStatic
        fun n1(target: f_2) {
        }
    }
}
