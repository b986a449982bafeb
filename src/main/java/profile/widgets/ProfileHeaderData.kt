/*
 * Carries the profile header payload: background color, holder name and membership texts, avatar
 * data, two logos and one button, each nullable and read by Gson from its own key. All seven are
 * vals compared field by field and hashed in the same order, so two headers are equal only when
 * every field matches.
 */
package profile.widgets

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import com.google.gson.annotations.SerializedName

class ProfileHeaderData {

    @SerializedName("bgColor")
    val bgColor: String? = null

    /**
     * "title1" maps here and "title2" maps to ownerMembership. ProfileHeaderWidgetConfig checks
     * this field for validity.
     */
    @SerializedName("title1")
    val accountHolderName: IndTextData? = null

    @SerializedName("title2")
    val ownerMembership: IndTextData? = null

    /**
     * A non-null avatar alone is enough for the header widget config to count as valid.
     */
    @SerializedName("avatarData")
    val avatarData: IndProfileAvatarData? = null

    @SerializedName("logo1")
    val logo1: ImageUrl? = null

    @SerializedName("logo2")
    val logo2: ImageUrl? = null

    @SerializedName("button1")
    val button1: CtaDetails? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileHeaderData) return false

        if (bgColor != other.bgColor) return false
        if (accountHolderName != other.accountHolderName) return false
        if (ownerMembership != other.ownerMembership) return false
        if (avatarData != other.avatarData) return false
        if (logo1 != other.logo1) return false
        if (logo2 != other.logo2) return false
        if (button1 != other.button1) return false

        return true
    }

    override fun hashCode(): Int {
        // With all fields null the hash is 0. bgColor's hash is multiplied by 31 six times,
        // wrapping on Int overflow.
        var result = bgColor?.hashCode() ?: 0
        result = 31 * result + (accountHolderName?.hashCode() ?: 0)
        result = 31 * result + (ownerMembership?.hashCode() ?: 0)
        result = 31 * result + (avatarData?.hashCode() ?: 0)
        result = 31 * result + (logo1?.hashCode() ?: 0)
        result = 31 * result + (logo2?.hashCode() ?: 0)
        result = 31 * result + (button1?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileHeaderData(bgColor=$bgColor, accountHolderName=$accountHolderName, ownerMembership=$ownerMembership, avatarData=$avatarData, logo1=$logo1, logo2=$logo2, button1=$button1)"
    }


}
