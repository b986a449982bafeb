/*
 * Gson model for a members list entry that pairs avatar data with a title, subtitle and
 * description and an optional call to action, with every field nullable.
 */
package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.indAvatarView.IndProfileAvatarData
import com.google.gson.annotations.SerializedName

@Keep
data class MembersListItem(
	@SerializedName("cta")
	val cta: Cta? = null,
	@SerializedName("avatarData")
	val avatarData: IndProfileAvatarData? = null,
	@SerializedName("subtitle")
	val subtitle: String? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("title")
	val title: String? = null,
)
