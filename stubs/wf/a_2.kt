// Stand-in for Firebase Performance Monitoring (not served here): its BuildConfig (R8 name wf.a_2);
// a = ENFORCE_DEFAULT_LOG_SRC, off in a release build.
package wf

object a_2 {
    @JvmField
    var a: Boolean = false
}
