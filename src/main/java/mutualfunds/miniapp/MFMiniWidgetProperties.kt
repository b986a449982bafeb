/*
 * Wraps the carousel widget data found under the JSON data key.
 */
package mutualfunds.miniapp

import app.homecarousel.HomeCarouselWidgetData
import jsonmapping.JsonName

data class MFMiniWidgetProperties(
    @JsonName("data") val data: HomeCarouselWidgetData? = null
)
