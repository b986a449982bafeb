/*
 * Converts between a JSON array and a list of insurance explore items, choosing the concrete class
 * for each element. Deserializing reads the element's "type" string, and serializing reads the
 * item's cardType; both delegate the actual mapping to the Gson context. Any element that throws
 * is reported to CrashReporter and left out, so the result can be shorter than the input.
 */
package feature.insurance.models

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import crash.CrashReporter
import java.lang.reflect.Type

class InsuranceExploreJsonAdapter:
    JsonDeserializer<List<InsuranceExploreItemInterface>>,
    JsonSerializer<List<InsuranceExploreItemInterface>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<InsuranceExploreItemInterface> {
        // initialising storage for list of items
        val crossSellItems: MutableList<InsuranceExploreItemInterface> = ArrayList()
        // asJsonArray is called outside the try, so input that is not an array throws out of
        // deserialize instead of being reported per element.
        json.asJsonArray.forEach { jsonElement: JsonElement? ->
            try {
                val jsonObject = jsonElement?.asJsonObject
                val cardType = jsonObject?.get("type")?.asString
                // A missing "type" and an unknown one both fall back to InsuranceExploreItem, e.g.
                // "percent_card" gives InsurancePlanCardItem while "banner" or no type gives
                // InsuranceExploreItem.
                if (cardType != null) {
                    when (cardType) {
                        "percent_card" -> {
                            crossSellItems.add(context.deserialize(jsonObject, InsurancePlanCardItem::class.java))
                        }
                        "image_card" -> {
                            crossSellItems.add(context.deserialize(jsonObject, InsurancePlanCardItem::class.java))
                        }
                        else -> {
                            crossSellItems.add(context.deserialize(jsonObject, InsuranceExploreItem::class.java))
                        }
                    }
                } else {
                    crossSellItems.add(context.deserialize(jsonObject, InsuranceExploreItem::class.java))
                }
            } catch (e: Exception) {
                // The error is recorded and the loop moves on, so one bad element does not lose
                // the rest of the list.
                CrashReporter.getInstance().recordException(IllegalArgumentException("ExploreInsuranceResponse deserialize -- $e"))
            }
        }
        return crossSellItems
    }

    override fun serialize(
        src: List<InsuranceExploreItemInterface>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()
        src?.forEach {
            try {
                // Only these two cardType values are written; an item with any other or null
                // cardType adds nothing to the array.
                when(it?.cardType) {
                    "insurance_grid_card" -> {
                        jsonArray.add(context.serialize(it, InsurancePlanCardItem::class.java))
                    }
                    "insurance_horizontal_card" -> {
                        jsonArray.add(context.serialize(it, InsuranceExploreItem::class.java))
                    }
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(IllegalArgumentException("ExploreInsuranceResponse serialize -- $e"))
            }
        }
        return jsonArray
    }
}
