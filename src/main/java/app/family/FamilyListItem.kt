/*
 * Models the two kinds of rows in the family list, each passing its layout id to the base as the
 * adapter's view type.
 */
package app.family

import com.raltanex.common.model.FamilyMember
import `in`.raltanex.R

sealed class FamilyListItem(val viewType: Int) {
    data class Family(val data: FamilyMember) : FamilyListItem(R.layout.family_member_card_layout)

    data class Subtitle(val subtitle: String) : FamilyListItem(R.layout.list_subtitle)
}
