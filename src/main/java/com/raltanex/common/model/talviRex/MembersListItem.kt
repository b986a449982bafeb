package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import rg.b_2

/**
 * Every field is optional; an item with no fields is still a valid instance.
 */
@Keep
data class MembersListItem(
	@b_2("cta")
	val cta: Cta? = null,
	@b_2("avatarData")
	val avatarData: IndProfileAvatarData? = null,
	@b_2("subtitle")
	val subtitle: String? = null,
	@b_2("description")
	val description: String? = null,
	@b_2("title")
	val title: String? = null,
)
