/*
 * Describes a toggle graph widget: a ToggleGraphWidgetSelection with a call to action, card
 * settings, an image, two titles and metadata, each optional and taken from the JSON key in its
 * annotation. Equality and hashing cover all seven properties. Since every property is val,
 * withSelection is the way to get an instance with a different selection.
 */
package strategies

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class ToggleGraphWidgetConfigData(
    @SerializedName("selection")  val selection: ToggleGraphWidgetSelection? = null,
    @SerializedName("cta")  val cta: Cta? = null,
    @SerializedName("card_config")  val cardConfig: WidgetCardData? = null,
    @SerializedName("image1")  val image1: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleGraphWidgetConfigData) return false

        if (selection != other.selection) return false
        if (cta != other.cta) return false
        if (cardConfig != other.cardConfig) return false
        if (image1 != other.image1) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (meta != other.meta) return false

        return true
    }

    /**
     * Starts from the selection hash and folds in the other six properties with the multiplier 31,
     * null adding 0. With only selection set to a value hashing to h, the result is h ×
     * 887,503,681 (31^6) in wrapping Int arithmetic; with everything null it is 0.
     */
    override fun hashCode(): Int {
        var result = selection?.hashCode() ?: 0
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (cardConfig?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToggleGraphWidgetConfigData(selection=$selection, cta=$cta, cardConfig=$cardConfig, image1=$image1, title1=$title1, title2=$title2, meta=$meta)"
    }
    
    companion object {
        // Copies config, replacing only its selection.
        fun withSelection(config: ToggleGraphWidgetConfigData, selection: ToggleGraphWidgetSelection): ToggleGraphWidgetConfigData {
            return ToggleGraphWidgetConfigData(
                selection = selection,
                cta = config.cta,
                cardConfig = config.cardConfig,
                image1 = config.image1,
                title1 = config.title1,
                title2 = config.title2,
                meta = config.meta
            )
        }
    }
}
