/*
 * Supplies, for every response type, a converter that returns null for empty bodies and otherwise
 * hands the body to the next registered converter factory.
 */
package com.raltanex.core.rest.data.api

import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory() {
    fun converterFactory(): NullOnEmptyConverterFactory {
        return this
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): NullOnEmptyResponseBodyConverter {
        return NullOnEmptyResponseBodyConverter(retrofit, this, type, annotations)
    }
}
