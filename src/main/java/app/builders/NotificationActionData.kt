package app.builders

import com.raltanex.common.model.Cta
import rg.b_2

data class NotificationActionData(
    @field:b_2("cta") val cta: Cta? = null,
)
