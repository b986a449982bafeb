/*
 * Groups the accounts section payload: section title, member data, add-member data and background
 * properties. Each is read from its JSON key by Gson and stays null when the key is absent. equals
 * checks all four in turn, and hashCode folds them in the same order.
 */
package profile.widgets

import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.family.AddMemberData
import com.raltanex.common.model.family.MembersData
import com.google.gson.annotations.SerializedName

class ProfileAccountsData {

    /**
     * Read from the "title1" key, so renaming the property leaves the JSON mapping unchanged.
     */
    @SerializedName("title1")
    val sectionTitle: IndTextData? = null

    @SerializedName("membersData")
    val memberData: MembersData? = null

    @SerializedName("addMemberData")
    val addMembersData: AddMemberData? = null

    @SerializedName("bgProp")
    val bgProp: BgProperties? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileAccountsData) return false

        if (sectionTitle != other.sectionTitle) return false
        if (memberData != other.memberData) return false
        if (addMembersData != other.addMembersData) return false
        if (bgProp != other.bgProp) return false

        return true
    }

    override fun hashCode(): Int {
        // With only bgProp set, the hash is just bgProp's hash, since each earlier null adds 0 and
        // 31 times 0 stays 0.
        var result = sectionTitle?.hashCode() ?: 0
        result = 31 * result + (memberData?.hashCode() ?: 0)
        result = 31 * result + (addMembersData?.hashCode() ?: 0)
        result = 31 * result + (bgProp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileAccountsData(sectionTitle=$sectionTitle, memberData=$memberData, addMembersData=$addMembersData, bgProp=$bgProp)"
    }


}
