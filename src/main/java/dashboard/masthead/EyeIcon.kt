package dashboard.masthead

import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Built with no arguments, icon is null.
 */
data class EyeIcon(
    @b_2("icon")
    val icon: ImageUrl? = null
)
