/*
 * The two events ActionHandler handles: add a new asset or edit an existing one.
 */
package feature.aif.ui.list

import aif.api.AifType

sealed class ListAction {
    data class AddInvestment(
        val type: AifType,
    ) : ListAction()

    data class EditInvestment(
        val data: OtherAssetViews,
    ) : ListAction()
}
