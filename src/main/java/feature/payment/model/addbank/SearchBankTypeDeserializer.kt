/*
 * Gson adapter that turns a JSON array into a list of search bank cards, picking the card class
 * from each element's "type" string. Each element is read whole as BanksTypeData and wrapped in
 * the matching card, keeping the input order. It returns null when the context or the JSON is
 * null.
 */
package feature.payment.model.addbank

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.ArrayList

class SearchBankTypeDeserializer : JsonDeserializer<List<SearchBank>> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<SearchBank>? {
    // Each array element is mapped to a card according to its "type" element
    return context?.let {
      json?.asJsonArray?.let { jsonArray ->
        val arrayList: ArrayList<SearchBank> = arrayListOf()
        for (i in jsonArray) {
          // Elements with no "type" key, or with a type other than the three below, add nothing to
          // the list.
          i.asJsonObject.get("type")?.let { instance ->
            val banksData = context.deserialize(i, BanksTypeData::class.java) as BanksTypeData?
            when (instance.asString) {
              "popular_type" -> arrayList.add(PopularSearchBankCard(banksData!!))
              "others_type" -> arrayList.add(AllBanksSearchBankCard(banksData!!))
              "branch_type" -> arrayList.add(SearchBranchCard(banksData!!))
              else -> {
              }
            }
          }
        }
        arrayList
      }
    }
  }
}
