/*
 * Shows the screenshot share sheet for a captured image. It is tagged with the sheet's class name,
 * so an existing instance can be found and a duplicate avoided.
 */
package app.actions

import app.share.CustomShareSheet

internal fun screenshotSheetCoroutine(activity: FeatureBaseActivity, screenshotPath: String?, screenshotRatio: Float) {

    val fm = activity.supportFragmentManager
    val dialog = fm.findFragmentByTag(CustomShareSheet::class.java.simpleName) as? CustomShareSheet
    // the sheet is shown only when none is already attached
    if (dialog?.isAdded == true || dialog?.isVisible == true || dialog?.isHidden == true) return
    val bottomSheet = CustomShareSheet.newInstance(shareData = screenshotPath, aspectRatio = screenshotRatio, source = "screenshot")
    bottomSheet.show(fm, CustomShareSheet::class.java.simpleName)
}
