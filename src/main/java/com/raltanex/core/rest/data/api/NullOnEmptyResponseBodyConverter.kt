/*
 * Wraps the converter that follows the factory in Retrofit's list, so a body with a declared
 * length of zero becomes null instead of being parsed.
 */
package com.raltanex.core.rest.data.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyResponseBodyConverter(
    retrofit: Retrofit,
    factory: NullOnEmptyConverterFactory,
    type: Type,
    annotations: Array<out Annotation>
) : Converter<ResponseBody, Any?> {

    /**
     * Looked up once when the converter is built; passing the factory as the one to skip makes
     * Retrofit return the next matching converter, not this one again.
     */
    val nextResponseBodyConverter: Converter<ResponseBody, Any?> =
        retrofit.nextResponseBodyConverter(
            factory.converterFactory(),
            type,
            annotations
        )

    override fun convert(value: ResponseBody): Any? {
        // Only an exact length of 0 yields null; an unknown length (-1) still goes to the
        // delegate.
        return if (value.contentLength() != 0L) {
            nextResponseBodyConverter.convert(value)
        } else {
            null
        }
    }
}
