/*
 * Gson wrapper holding the widget's card data under the "data" key.
 */
package app.widget.podsummary

import com.google.gson.annotations.SerializedName

data class PodSummaryWidgetResponse(@SerializedName("data") val data : PodSummaryCardResponse? = null)
