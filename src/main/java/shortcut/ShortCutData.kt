package shortcut

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * Every field is nullable with a null default, so any key may be absent.
 */
data class ShortCutData(
    @b_2("id") val id: Int? = null,
    @b_2(value = "label") val label: String? = null,
    @b_2(value = "navlink") val navLink: NavlinkData? = null,
    @b_2(value = "logo") val logo: ImageUrl? = null
)
