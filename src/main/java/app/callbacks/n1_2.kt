package app.callbacks

/**
 * Handler (R8-merged lambda; id 14 here) of the "optionsFromResource" message on the FirebaseCoreHostApi
 * channel: calls api.optionsFromResource and replies with the result in a one-element list, or with the
 * wrapped error.
 */
class n1_2(private val api: c30.f_2.b_2, private val id: Int) : z20.b_2.c_2<Any?> {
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
            api.optionsFromResource(result)
        } catch (e: Error) {
            reply.b(c30.f_2.a(e))
        } catch (e: RuntimeException) {
            reply.b(c30.f_2.a(e))
        }
    }
}
