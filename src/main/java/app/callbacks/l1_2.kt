package app.callbacks

/**
 * Handler (R8-merged lambda; id 11 here) of the "initializeApp" message on the FirebaseCoreHostApi
 * channel: calls api.initializeApp and replies with the result in a one-element list, or with the
 * wrapped error.
 */
class l1_2(private val api: c30.f_2.b_2, private val id: Int) : z20.b_2.c_2<Any?> {
    override fun f(message: Any?, reply: z20.a_2<Any?>) {
        val wrapped = ArrayList<Any?>()
        val result = object : c30.f_2.Result<Any?> {
            override fun success(result: Any?) {
                wrapped.add(0, result)
                reply.b(wrapped)
            }

            override fun error(error: Throwable) {
                reply.b(c30.f_2.a(error))
            }
        }
        try {
            val args = message as ArrayList<*>?
            if (args == null) {
                throw AssertionError()
            }
            val appNameArg = args[0] as String?
                ?: throw NullPointerException("appNameArg unexpectedly null.")
            val initializeAppRequestArg = args[1]
                ?: throw NullPointerException("initializeAppRequestArg unexpectedly null.")
            api.initializeApp(appNameArg, initializeAppRequestArg, result)
        } catch (e: Error) {
            reply.b(c30.f_2.a(e))
        } catch (e: RuntimeException) {
            reply.b(c30.f_2.a(e))
        }
    }
}
