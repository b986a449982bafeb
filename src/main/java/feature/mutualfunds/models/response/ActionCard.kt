/*
 * Gson-mapped model of one action card, where SerializedName binds each snake_case JSON key to a
 * camelCase property. Every property is nullable and defaults to null, so a missing key leaves
 * null.
 */
package feature.mutualfunds.models.response

import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Colour fields stay raw strings; nothing here parses or checks them.
 */
data class ActionCard (
        @SerializedName("type"           ) val type           : String? = null,
        @SerializedName("image"          ) val image          : ImageUrl? = null,
        @SerializedName("title"          ) val title          : String? = null,
        @SerializedName("subtitle"       ) val subtitle       : String? = null,
        @SerializedName("title_color"    ) val titleColor     : String? = null,
        @SerializedName("subtitle_color" ) val subtitleColor  : String? = null,
        @SerializedName("bg_color"       ) val bgColor        : String? = null,
        @SerializedName("cta"            ) val cta            : Cta? = null
)
