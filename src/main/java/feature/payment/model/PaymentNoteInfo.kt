package feature.payment.model

import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * All fields are optional; color is kept as a raw string.
 */
data class PaymentNoteInfo(
    @b_2("title") val title: String? = null,
    @b_2("color") val color: String? = null,
    @b_2("image") val image: ImageData? = null
)
