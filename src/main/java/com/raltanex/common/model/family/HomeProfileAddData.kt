/*
 * Wraps AddMemberData as a HomeProfileListItem, giving it HomeProfileAvatarData's list type.
 */
package com.raltanex.common.model.family

data class HomeProfileAddData(
    val addMemberData: AddMemberData? = null,
) : HomeProfileListItem
