/*
 * Gives Gson a deserializer that keeps a JSON value as its raw JSON text.
 */
package feature.mutualfunds.models.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ExitLoadCtaPropsAdapter : JsonDeserializer<String> {
    /**
     * Returns the element re-serialized: {"a":1} becomes the text {"a":1}, and a JSON string keeps
     * its quotes.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): String = json.toString()
}
