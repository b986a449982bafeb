/*
 * Card content with a heading, subheading and image, each optional.
 */
package feature.mutualfunds.models.stp

import com.raltanex.common.model.ImageData

data class CommunicationCardData(
    val heading: String? = null,
    val image: ImageData? = null,
    val subheading: String? = null,
)
