/*
 * Holds the selection state of a toggle: the selected string, stroke colour, radius, stroke size,
 * background colour, and a map from string keys to ToggleTypeSelectionItem. Every property is val,
 * so a different selection is made with withSelected. Its result can then be handed to
 * withSelection on either config data class to rebuild the outer widget data.
 */
package strategies

import com.google.gson.annotations.SerializedName

class ToggleGraphWidgetSelection(
    @SerializedName("selected") val selected: String? = null,
    @SerializedName("strokeColor") val strokeColor: String? = null,
    @SerializedName("radius") val radius: Int? = null,
    @SerializedName("strokeSize") val strokeSize: Int? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("values", ) val values: HashMap<String, ToggleTypeSelectionItem>? = null
) {
    /**
     * values is compared as a map, entry by entry through ToggleTypeSelectionItem.equals, so two
     * selections built from different but equal maps are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleGraphWidgetSelection) return false

        if (selected != other.selected) return false
        if (strokeColor != other.strokeColor) return false
        if (radius != other.radius) return false
        if (strokeSize != other.strokeSize) return false
        if (bgColor != other.bgColor) return false
        if (values != other.values) return false

        return true
    }
    
    override fun hashCode(): Int {
        var result = selected?.hashCode() ?: 0
        result = 31 * result + (strokeColor?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        result = 31 * result + (strokeSize?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "ToggleGraphWidgetSelection(selected=$selected, strokeColor=$strokeColor, radius=$radius, strokeSize=$strokeSize, bgColor=$bgColor, values=$values)"
    }
    
    companion object{
        // Copies source, replacing only the selected key.
        fun withSelected(source: ToggleGraphWidgetSelection, selected: String): ToggleGraphWidgetSelection {
            return ToggleGraphWidgetSelection(
                selected = selected,
                strokeColor = source.strokeColor,
                radius = source.radius,
                strokeSize = source.strokeSize,
                bgColor = source.bgColor,
                values = source.values
            )
        }
    }
}
