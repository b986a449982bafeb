/*
 * Gson model for floating detail data: a custom deserializer builds the "Data" list, because Gson
 * cannot construct its interface-typed elements itself, and "meta" holds the metadata.
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.deserializer.TelviZoDetailFloatingDetailsJsonDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class StockDetailFloatingDetailsData(
    @JsonAdapter(TelviZoDetailFloatingDetailsJsonDeserializer::class)
    @SerializedName("Data") val data: List<FloatingDataPropertiesInterface>? = null,
    @SerializedName("meta") val floatingDetailMetaData: FloatingDetailMetaData? = null
)
