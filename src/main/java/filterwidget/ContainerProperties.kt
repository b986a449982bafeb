package filterwidget

import com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterWidget.model.SelectionStyleForCategory
import rg.b_2

/**
 * Both styles default to null, so a caller must handle either one being absent.
 */
data class ContainerProperties(
    @b_2("selectionStyle") val selectionStyleForCategory: SelectionStyleForCategory? = null,
    @b_2("unSelectionStyle") val unSelectionStyleForCategory: SelectionStyleForCategory? = null
)
