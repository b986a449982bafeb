/*
 * Composes a prediction card out of nested widget configurations: a title widget, a stock item, a
 * title/subtitle block and up to three prediction option items, plus card settings. Gson fills
 * each one from its JSON key and leaves it null when the key is absent, so a card can carry fewer
 * than three options. Equality and hashing cascade into the nested configs' own equals and
 * hashCode.
 */
package strategies

import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.core.indwidget.model.WidgetCardData
import app.model2.TitleSubtitleWidgetConfig
import com.google.gson.annotations.SerializedName

class StrategiesPredictionCardWidgetData {

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null

    @SerializedName("titleWidget")
    var titleWidget: StrategiesPredictionTitleWidgetConfig? = null

    @SerializedName("stockItemWidget")
    var stockItemWidget: MyStockItemWidgetConfig? = null

    @SerializedName("titleSubtitleWidget")
    var titleSubtitleWidget: TitleSubtitleWidgetConfig? = null

    /**
     * The three option slots are separate fields rather than a list, and equals, hashCode and
     * toString all handle them in the order 1, 2, 3.
     */
    @SerializedName("predictionOptionWidget1")
    var predictionOptionWidget1: StrategiesPredictionOptionItemWidgetConfig? = null

    @SerializedName("predictionOptionWidget2")
    var predictionOptionWidget2: StrategiesPredictionOptionItemWidgetConfig? = null

    @SerializedName("predictionOptionWidget3")
    var predictionOptionWidget3: StrategiesPredictionOptionItemWidgetConfig? = null

    /**
     * Two cards holding the same options in different slots are unequal, because each slot is
     * compared only with the slot of the same number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrategiesPredictionCardWidgetData) return false

        if (cardConfig != other.cardConfig) return false
        if (titleWidget != other.titleWidget) return false
        if (stockItemWidget != other.stockItemWidget) return false
        if (titleSubtitleWidget != other.titleSubtitleWidget) return false
        if (predictionOptionWidget1 != other.predictionOptionWidget1) return false
        if (predictionOptionWidget2 != other.predictionOptionWidget2) return false
        if (predictionOptionWidget3 != other.predictionOptionWidget3) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the seven field hashes with multiplier 31; an empty slot contributes 0.
        var result = cardConfig?.hashCode() ?: 0
        result = 31 * result + (titleWidget?.hashCode() ?: 0)
        result = 31 * result + (stockItemWidget?.hashCode() ?: 0)
        result = 31 * result + (titleSubtitleWidget?.hashCode() ?: 0)
        result = 31 * result + (predictionOptionWidget1?.hashCode() ?: 0)
        result = 31 * result + (predictionOptionWidget2?.hashCode() ?: 0)
        result = 31 * result + (predictionOptionWidget3?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StrategiesPredictionCardWidgetData(cardConfig=$cardConfig, titleWidget=$titleWidget, stockItem=$stockItemWidget, titleSubtitleWidget=$titleSubtitleWidget, predictionOptionWidget1=$predictionOptionWidget1, predictionOptionWidget2=$predictionOptionWidget2, predictionOptionWidget3=$predictionOptionWidget3)"
    }

}
