package feature.stocks.ui.usminiapp.model

import com.raltanex.common.indwidget.ralvitia.model.deserializer.TelviZoDetailFloatingDetailsJsonDeserializer
import gson.JsonAdapter
import gson.SerializedName

/**
 * Gson cannot build interface elements itself, so the custom deserializer builds the list. The key
 * is capitalised "Data".
 */
data class StockDetailFloatingDetailsData(
    @JsonAdapter(TelviZoDetailFloatingDetailsJsonDeserializer::class)
    @SerializedName("Data") val data: List<FloatingDataPropertiesInterface>? = null,
    @SerializedName("meta") val floatingDetailMetaData: FloatingDetailMetaData? = null
)
