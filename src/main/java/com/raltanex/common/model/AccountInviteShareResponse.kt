/*
 * Gson model for an invite share response. Every field is nullable and defaults to null, and
 * inviteMessageWithUrl is mutable and mapped by its own field name.
 */
package com.raltanex.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep tells the shrinker to retain this class, so Gson can still map it by reflection.
 */
@Keep
data class AccountInviteShareResponse(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("invitationId")
    val invitationId: String? = null,
    @SerializedName("inviteMessage")
    val inviteMessage: String? = null,
    @SerializedName("linkShareData")
    val linkShareData: LinkShareData? = null,
    var inviteMessageWithUrl: String? = null
)
