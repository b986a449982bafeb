// Stand-in for the firebase_core Flutter plugin (not served here): the pigeon Result (R8 name c30.e_2) of a
// FirebaseAppHostApi call with no value: success replies with [wrapped] holding null first, error replies
// with the wrapped error.
package c30

class e_2(private val wrapped: ArrayList<Any?>, private val reply: z20.a_2<Any?>) : f_2.Result<Any?> {
    override fun success(result: Any?) {
        wrapped.add(0, null)
        reply.b(wrapped)
    }

    override fun error(error: Throwable) {
        reply.b(f_2.a(error))
    }
}
