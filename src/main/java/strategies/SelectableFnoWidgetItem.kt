/*
 * Holds one selectable option card that Gson reads from JSON, with each property taken from the
 * key named in its @SerializedName. The class gives value equality over all eleven properties.
 * equals, hashCode and toString walk the same properties in the same order, so two items with
 * equal content can stand in for each other in sets, maps and list comparisons such as the list
 * equality in SelectableWidgetFnoWidgetData. Several properties are var, so the selection flag,
 * texts, colour, elevation and apiValue can be changed after parsing.
 */
package strategies

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

class SelectableFnoWidgetItem(
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("rightCta") val rightCta: Cta? = null,
    @SerializedName("selectedIc") val selectedIc: ImageUrl? = null,
    @SerializedName("unSelectedIc") val unSelectedIc: ImageUrl? = null,
    @SerializedName("selected") var isSelected: Boolean? = null,
    @SerializedName("title1") var title1: IndTextData? = null,
    @SerializedName("subtitleText") var subtitleText: IndTextData? = null,
    @SerializedName("bottomSectionBgColor") var bottomSectionBgColor: String? = null,
    @SerializedName("topSectionElevation") var topSectionElevation: Int? = null,
    @SerializedName("apiValue") var apiValue: HashMap<String,Any>? = null
) {
    /**
     * Equal only to another SelectableFnoWidgetItem whose every property is equal, with null
     * matching only null. apiValue is compared as a map, entry by entry, so insertion order never
     * matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableFnoWidgetItem) return false

        if (cardConfig != other.cardConfig) return false
        if (id != other.id) return false
        if (rightCta != other.rightCta) return false
        if (selectedIc != other.selectedIc) return false
        if (unSelectedIc != other.unSelectedIc) return false
        if (isSelected != other.isSelected) return false
        if (title1 != other.title1) return false
        if (subtitleText != other.subtitleText) return false
        if (bottomSectionBgColor != other.bottomSectionBgColor) return false
        if (topSectionElevation != other.topSectionElevation) return false
        if (apiValue != other.apiValue) return false

        return true
    }
    
    /**
     * Folds each property's hash into a running total that is multiplied by 31 at each step, with
     * null adding 0, so an item with every property null hashes to 0. Because isSelected and the
     * other var properties take part, changing one while the item is held in a hash set or used as
     * a map key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = cardConfig?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (rightCta?.hashCode() ?: 0)
        result = 31 * result + (selectedIc?.hashCode() ?: 0)
        result = 31 * result + (unSelectedIc?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (title1?.hashCode() ?: 0)
        result = 31 * result + (subtitleText?.hashCode() ?: 0)
        result = 31 * result + (bottomSectionBgColor?.hashCode() ?: 0)
        result = 31 * result + (topSectionElevation?.hashCode() ?: 0)
        result = 31 * result + (apiValue?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        // The label rightIcCta prints the rightCta property, so log searches must use the printed
        // name.
        return "SelectableFnoWidgetItem(cardConfig=$cardConfig, id=$id, rightIcCta=$rightCta, selectedIc=$selectedIc, unSelectedIc=$unSelectedIc, isSelected=$isSelected, title1=$title1, subtitleText=$subtitleText, bottomSectionBgColor=$bottomSectionBgColor, topSectionElevation=$topSectionElevation, apiValue=$apiValue)"
    }

}
