/*
 * Function object that loads the string it receives into a LottieAnimationView. The media type
 * fixed at construction decides how the string is read.
 */
package com.raltanex.common.indwidget.ralvitia.stocksVIew

import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.ImageUrl
import app.ui.bindImageUrlWithDefaults

internal class SetFlipIconAltLambda(private val iconType: MarketStatusFlipWidgetView.MediaType, private val iconView: LottieAnimationView) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Only IMAGE fills the png field; any other MediaType is passed as Lottie.
        if (iconType == MarketStatusFlipWidgetView.MediaType.IMAGE)
            iconView.bindImageUrlWithDefaults(ImageUrl(png = p1))
        else
            iconView.bindImageUrlWithDefaults(ImageUrl(lottie = p1))
    }
}
