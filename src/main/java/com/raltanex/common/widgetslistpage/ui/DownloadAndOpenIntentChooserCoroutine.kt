/*
 * Loads an image from a URL and then opens a share of the given text and title. The image is
 * attached only when loading produced a bitmap. A FeatureBaseActivity shows its loader while the
 * image loads.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.actions.FeatureBaseActivity
import app.common.format.loadBitmapSuspend
import app.ui.AppUtils

suspend fun FragmentActivity.downloadAndOpenIntentChooserCoroutine(
    imageUrl: String,
    widgetsListNavigator: WidgetsListNavigator,
    text: String,
    title: String
) {

    if(this is FeatureBaseActivity) showLoader()
    val bitmap = this.loadBitmapSuspend(imageUrl)
    if(this is FeatureBaseActivity) hideLoader()

    bitmap?.let {
        val saveBitmap = AppUtils.shareBitmap(bitmap, this)
        WidgetsListNavigator.shareContent(this, text, title, saveBitmap)
    } ?: WidgetsListNavigator.shareContent(this, text, title, null)
}
