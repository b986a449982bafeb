/*
 * Serializes a value to JSON with a Gson type adapter and wraps the bytes as an OkHttp request
 * body for Retrofit. The adapter writes through a JsonWriter into an in-memory UTF-8 buffer, and
 * the whole buffer becomes one body tagged with the JSON media type.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import okio.Buffer
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import okhttp3.MediaType
import retrofit2.Converter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class GsonRequestBodyConverter<T>(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : Converter<T, Any> {
    @Throws(IOException::class)
    override fun convert(value: T): Any {
        val buffer: Buffer = Buffer()
        val writer: Writer = OutputStreamWriter(buffer.outputStream(),
            app.converter.GsonRequestBodyConverter.Companion.CHARSET_UTF8
        )
        val jsonWriter: JsonWriter = gson!!.newJsonWriter(writer)
        adapter!!.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer; reading the buffer before this could
        // miss characters still held by the writers.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(
            app.converter.GsonRequestBodyConverter.Companion.MEDIA_TYPE
        )
    }

    companion object {
        private val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        private val CHARSET_UTF8: Charset = Charset.forName("UTF-8")
    }
}
