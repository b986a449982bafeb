package app.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import bytebuffer.e_2
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import n50.c0_2
import n50.w_2
import v60.f_2

internal class GsonRequestBodyConverter<T>(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : f_2<T, Any> {
    @Throws(IOException::class)
    override fun convert(value: T): Any {
        val buffer: e_2 = e_2()
        val writer: Writer = OutputStreamWriter(f60.f_2(buffer),
            app.converter.GsonRequestBodyConverter.Companion.CHARSET_UTF8
        )
        val jsonWriter: JsonWriter = gson!!.newJsonWriter(writer)
        adapter!!.write(jsonWriter, value)
        // Closing the JsonWriter also closes the OutputStreamWriter, which flushes its buffered
        // characters into the buffer. Reading the buffer before this could yield truncated JSON.
        jsonWriter.close()
        return c0_2(
            app.converter.GsonRequestBodyConverter.Companion.MEDIA_TYPE,
            buffer.D0()
        )
    }

    companion object {
        /**
         * The declared charset matches CHARSET_UTF8, which encodes the body bytes.
         */
        private val MEDIA_TYPE: w_2 = w_2.a_2.a("application/json; charset=UTF-8")
        private val CHARSET_UTF8: Charset = Charset.forName("UTF-8")
    }
}
