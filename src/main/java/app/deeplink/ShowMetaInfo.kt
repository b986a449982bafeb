/*
 * A payment navigation event carrying an optional banner widget configuration.
 */
package app.deeplink

import com.raltanex.common.indwidget.bannerwidget.model.BannerWidgetConfig

data class ShowMetaInfo(val bannerWidgetConfig: BannerWidgetConfig?) : PaymentNavigationEvent()
