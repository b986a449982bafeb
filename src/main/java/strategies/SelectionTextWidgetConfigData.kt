/*
 * Describes a selection text widget: a ToggleGraphWidgetSelection plus a call to action, a
 * background colour, card settings, an image, two titles and metadata, all optional and read from
 * the JSON keys in the annotations. Every property is val, so a new selection is applied by
 * building a fresh instance through withSelection rather than by mutation. The rebuilt config
 * compares unequal to the old one exactly when the new selection differs. The class mirrors
 * ToggleGraphWidgetConfigData, with bgColor as the extra property.
 */
package strategies

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class SelectionTextWidgetConfigData(
    @SerializedName("selection")  val selection: ToggleGraphWidgetSelection? = null,
    @SerializedName("cta")  val cta: Cta? = null,
    @SerializedName("bgColor")  val bgColor: String? = null,
    @SerializedName("card_config")  val cardConfig: WidgetCardData? = null,
    @SerializedName("image1")  val image1: ImageUrl? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,
) {
    /**
     * Compares all eight properties by value. selection is compared through
     * ToggleGraphWidgetSelection.equals and so reaches down to its values map.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionTextWidgetConfigData) return false

        if (selection != other.selection) return false
        if (cta != other.cta) return false
        if (bgColor != other.bgColor) return false
        if (cardConfig != other.cardConfig) return false
        if (image1 != other.image1) return false
        if (title1 != other.title1) return false
        if (title2 != other.title2) return false
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selection?.hashCode() ?: 0
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (cardConfig?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (title2?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectionTextWidgetConfigData(selection=$selection, cta=$cta, bgColor=$bgColor, cardConfig=$cardConfig, image1=$image1, title1=$title1, title2=$title2, meta=$meta)"
    }
    
    companion object {
        // Copies config, replacing only its selection.
        fun withSelection(config: SelectionTextWidgetConfigData, selection: ToggleGraphWidgetSelection): SelectionTextWidgetConfigData {
            return SelectionTextWidgetConfigData(
                selection = selection,
                cta = config.cta,
                bgColor = config.bgColor,
                cardConfig = config.cardConfig,
                image1 = config.image1,
                title1 = config.title1,
                title2 = config.title2,
                meta = config.meta
            )
        }
    }
}
