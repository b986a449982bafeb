// Stand-in for the firebase_core Flutter plugin (not served here): FlutterFirebaseCorePlugin (R8 name
// c30.b_2) as the host side of FirebaseAppHostApi. c is delete: no FirebaseApp is initialised in this
// build, so like FirebaseApp.getInstance for an unknown name it answers with an IllegalStateException.
package c30

class b_2 : f_2.a_2 {
    override fun c(appName: String, result: f_2.Result<Any?>) {
        result.error(IllegalStateException("FirebaseApp with name $appName doesn't exist."))
    }
}
