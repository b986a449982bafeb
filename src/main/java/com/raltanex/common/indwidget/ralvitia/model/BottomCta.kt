/*
 * Holds the bottom call-to-action block parsed by Gson: a zero-state action, a caption with two
 * actions, and a sub-caption with its own action. It also carries two plain strings under
 * firebase_url and firebase_path. Every field is nullable and stays null when its key is absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class BottomCta(
    @SerializedName("zeroState")
    val zeroStateCta: CtaDetails? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("cta2")
    val cta2: CtaDetails? = null,
    @SerializedName("sub_caption")
    val subCaption: String? = null,
    @SerializedName("sub_caption_cta")
    val subCaptionCta: CtaDetails? = null,
    @SerializedName("firebase_url")
    val fireBaseUrl: String? = null,
    @SerializedName("firebase_path")
    val fireBasePath: String? = null
)
