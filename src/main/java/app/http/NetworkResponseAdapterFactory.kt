/*
 * Retrofit call adapter factory that handles only Call return types and wraps each adapted call in
 * NetworkResponseCall. The body type stays the one declared in Call, so conversion is unchanged.
 */
package app.http

import com.raltanex.core.BaseApplication
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseAdapterFactory(private val context: BaseApplication)
    : CallAdapter.Factory() {


    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the other registered adapter factories.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // check first that the return type is `ParameterizedType`
        // and that the `Call` is parametrized
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // get the response type inside the `Call` type
        val responseType = getParameterUpperBound(0, returnType)
        // The upper bound makes Call<out Foo> resolve to Foo; a raw Call fails the check above
        // with IllegalStateException.
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type {
                return responseType
            }

            override fun adapt(call: Call<Any>): Call<Any> {

                return NetworkResponseCall(context, call)
            }
        }
    }
}
