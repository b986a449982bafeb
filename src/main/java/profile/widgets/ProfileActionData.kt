/*
 * Describes one action row of the profile card actions widget, with every field nullable and
 * filled by Gson from short keys. It holds a selection flag derived from a private type string,
 * icons, several text slots, story data and up to three button ctas. equals compares all fourteen
 * fields, the private one included, and hashCode folds them in the same order, so two rows match
 * only when every field matches.
 */
package profile.widgets

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.creditcard.StoryData2 as StoryData
import com.google.gson.annotations.SerializedName

class ProfileActionData {
    /**
     * Private, so callers see it only through isSelectionCard, yet it still takes part in equals,
     * hashCode and toString.
     */
    @SerializedName("type")
    private val cardType: String? = null

    /**
     * Matches "selection" case-sensitively. A null type or "Selection" gives false, never null.
     */
    val isSelectionCard: Boolean
        get() = cardType?.equals("selection") == true

    /**
     * Nullable and mutable, so null, false and true are three distinct states for equals and
     * hashCode.
     */
    @SerializedName("isSelected")
    var isSelected: Boolean? = null

    @SerializedName("logo1")
    val actionIconUrl: ImageUrl? = null

    /**
     * StoryData here is the aliased StoryData2 from the import list.
     */
    @SerializedName("story_data")
    val storyData: StoryData? = null

    @SerializedName("icon1")
    val icon1: Cta? = null

    @SerializedName("title1")
    val actionLabel: IndTextData? = null

    @SerializedName("title3")
    val title3: IndTextData? = null

    @SerializedName("title3Selected")
    val title3Selected: IndTextData? = null

    @SerializedName("title4")
    val title4: IndTextData? = null

    /**
     * Read from "title2", while actionLabel reads "title1". Property names and JSON keys differ
     * throughout, so change the annotation, not the name, to change the mapping.
     */
    @SerializedName("title2")
    val actionLabelStatus: IndTextData? = null

    @SerializedName("logo2")
    val actionButtonIcon: ImageUrl? = null

    @SerializedName("button1")
    val actionButtonCta: CtaDetails? = null

    @SerializedName("button2")
    val actionButtonCta2: CtaDetails? = null

    @SerializedName("button3")
    val actionButtonCta3: CtaDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileActionData) return false

        if (cardType != other.cardType) return false
        if (isSelected != other.isSelected) return false
        if (actionIconUrl != other.actionIconUrl) return false
        if (storyData != other.storyData) return false
        if (icon1 != other.icon1) return false
        if (actionLabel != other.actionLabel) return false
        if (title3 != other.title3) return false
        if (title3Selected != other.title3Selected) return false
        if (title4 != other.title4) return false
        if (actionLabelStatus != other.actionLabelStatus) return false
        if (actionButtonIcon != other.actionButtonIcon) return false
        if (actionButtonCta != other.actionButtonCta) return false
        if (actionButtonCta2 != other.actionButtonCta2) return false
        if (actionButtonCta3 != other.actionButtonCta3) return false

        return true
    }

    override fun hashCode(): Int {
        // Int arithmetic wraps on overflow. With only cardType set, the hash is its hash times 31
        // to the thirteenth power, wrapped to 32 bits.
        var result = cardType?.hashCode() ?: 0
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (actionIconUrl?.hashCode() ?: 0)
        result = 31 * result + (storyData?.hashCode() ?: 0)
        result = 31 * result + (icon1?.hashCode() ?: 0)
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + (title3?.hashCode() ?: 0)
        result = 31 * result + (title3Selected?.hashCode() ?: 0)
        result = 31 * result + (title4?.hashCode() ?: 0)
        result = 31 * result + (actionLabelStatus?.hashCode() ?: 0)
        result = 31 * result + (actionButtonIcon?.hashCode() ?: 0)
        result = 31 * result + (actionButtonCta?.hashCode() ?: 0)
        result = 31 * result + (actionButtonCta2?.hashCode() ?: 0)
        result = 31 * result + (actionButtonCta3?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileActionData(cardType=$cardType, isSelected=$isSelected, actionIconUrl=$actionIconUrl, storyData=$storyData, icon1=$icon1, actionLabel=$actionLabel, title3=$title3, title3Selected=$title3Selected, title4=$title4, actionLabelStatus=$actionLabelStatus, actionButtonIcon=$actionButtonIcon, actionButtonCta=$actionButtonCta, actionButtonCta2=$actionButtonCta2, actionButtonCta3=$actionButtonCta3)"
    }

}
