package profile.widgets

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * All three fields are optional and compared in equals. ProfileLogoutWidgetConfig checks none of
 * them, so each may be null.
 */
class ProfileLogoutWidgetData {

    @b_2("title1")
    val versionName: IndTextData? = null

    @b_2("button1")
    val logoutCta: CtaDetails? = null

    @b_2("logo1")
    val logo: ImageUrl? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileLogoutWidgetData) return false

        if (versionName != other.versionName) return false
        if (logoutCta != other.logoutCta) return false
        if (logo != other.logo) return false

        return true
    }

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
