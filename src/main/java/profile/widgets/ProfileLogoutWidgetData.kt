/*
 * Holds the logout widget payload: a text read from "title1", a button cta from "button1" and a
 * logo from "logo1". Equality and hashing cover all three fields in the same order.
 */
package profile.widgets

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

class ProfileLogoutWidgetData {

    @SerializedName("title1")
    val versionName: IndTextData? = null

    @SerializedName("button1")
    val logoutCta: CtaDetails? = null

    @SerializedName("logo1")
    val logo: ImageUrl? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileLogoutWidgetData) return false

        if (versionName != other.versionName) return false
        if (logoutCta != other.logoutCta) return false
        if (logo != other.logo) return false

        return true
    }

    /**
     * With only logo set, the hash equals logo's hash. With only versionName set, it is that hash
     * times 961, which is 31 squared.
     */
    override fun hashCode(): Int {
        var result = versionName?.hashCode() ?: 0
        result = 31 * result + (logoutCta?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileLogoutWidgetData(versionName=$versionName, logoutCta=$logoutCta, logo=$logo)"
    }


}
