/*
 * Converts a JSON array to and from a list of EvraBexWithdrawInterface items, mapping the tag
 * "bank_card" to BankListCard and "add_bank_card" to AddBankCard. Deserialization reads each
 * element's "type" field, and serialization reads each item's viewType. Each element is handled on
 * its own: one that throws is reported through f_2 and skipped, and any other tag is dropped
 * without a report, so the output can be shorter than the input.
 */
package feature.payment.ui.neobanktransaction.model

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import xd.f_2
import java.lang.reflect.Type

class EvraBexWithdrawJsonAdapter : JsonDeserializer<List<EvraBexWithdrawInterface>>,
    JsonSerializer<List<EvraBexWithdrawInterface>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<EvraBexWithdrawInterface> {
        val dataList: ArrayList<EvraBexWithdrawInterface> = ArrayList()

        // asJsonArray sits outside the per-element try, so a value that is not an array throws out
        // of deserialize instead of being logged.
        for (element in json.asJsonArray) {
            try {
                // A non-object element, such as a bare number, makes asJsonObject throw; the catch
                // logs it and the loop goes on.
                val jsonObject = element?.asJsonObject
                // The "type" field picks the concrete card class; unknown types are skipped
                val clsType = jsonObject?.get("type")?.asString
                if (clsType != null) {
                    when (clsType) {
                        "bank_card" -> {
                            val data =
                                context.deserialize<BankListCard>(
                                    jsonObject,
                                    BankListCard::class.java
                                )
                            dataList.add(data)
                        }

                        "add_bank_card" -> {
                            val data =
                                context.deserialize<AddBankCard>(
                                    jsonObject,
                                    AddBankCard::class.java
                                )
                            dataList.add(data)
                        }
                    }
                }
            } catch (e: Exception) {
                // The caught exception is wrapped in an IllegalArgumentException and passed to
                // f_2.a().c(...), and then the next element is processed.
                f_2.a()
                    .c(IllegalArgumentException("EvraBexWithdrawBottomSheetData deserialize -- $e"))
            }
        }
        return dataList
    }

    override fun serialize(
        src: List<EvraBexWithdrawInterface>?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonArray = JsonArray()

        // A null src gives an empty JsonArray.
        src?.forEach {
            try {
                val clsElement = when (it.viewType) {
                    "bank_card" -> {
                        context.serialize(it, BankListCard::class.java)
                    }

                    "add_bank_card" -> {
                        context.serialize(it, AddBankCard::class.java)
                    }

                    else -> {
                        // return@forEach leaves only this lambda call, so the item is skipped and
                        // the loop moves on to the next one.
                        return@forEach
                    }
                }
                jsonArray.add(clsElement)
            } catch (e: Exception) {
                f_2.a()
                    .c(IllegalArgumentException("EvraBexWithdrawBottomSheetData serialize -- $e"))
            }
        }
        return jsonArray
    }
}
