package app.widget2

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * id carries the "value" name, not "id"; every field may be absent.
 */
data class SelectableTitleSubtitleData(
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("selectedIcon") val selectedIcon: ImageUrl? = null,
    @b_2("isSelected") val isSelected: Boolean? = null,
    @b_2("value") val id: String? = null
)
