package feature.mutualfunds.models.response

import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field defaults to null, so a card can be built with any subset of values. Colors are kept
 * as unparsed strings for the caller to interpret.
 */
data class ActionCard (
        @b_2("type"           ) val type           : String? = null,
        @b_2("image"          ) val image          : ImageUrl? = null,
        @b_2("title"          ) val title          : String? = null,
        @b_2("subtitle"       ) val subtitle       : String? = null,
        @b_2("title_color"    ) val titleColor     : String? = null,
        @b_2("subtitle_color" ) val subtitleColor  : String? = null,
        @b_2("bg_color"       ) val bgColor        : String? = null,
        @b_2("cta"            ) val cta            : Cta? = null
)
