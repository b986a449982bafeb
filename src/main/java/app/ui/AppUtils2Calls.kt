/*
 * Forwards each call on the AppUtils2 object, unchanged, to the top-level or extension function of
 * the same name in package app.ui. Code that reaches these helpers through an object gets the same
 * result as a direct caller. The object holds no state and adds no logic, so calls need no order,
 * and null inputs are handled only as the called function handles them.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.VibrationEffect
import android.view.View
import android.widget.TextView
import com.raltanex.common.model.IndTextData
import java.io.File

/**
 * The helpers of AppUtils2.kt in call form, AppUtils2.vibrate(context), for the code that calls
 * them through the file's name. Each one does what the top-level function it calls does.
 */
object AppUtils2 {

    /**
     * The package-qualified names are needed here. An unqualified call with the same name and
     * parameters would resolve to this object's own member and recurse.
     */
    fun createColorStateList(colorInt: Int): ColorStateList = app.ui.createColorStateList(colorInt)

    fun createColorStateListByName(resID: Int, colorString: String): ColorStateList =
        app.ui.createColorStateListByName(resID, colorString)

    fun createGradientDrawable(topColor: Int, middleColor: Int?, bottomColor: Int): GradientDrawable =
        app.ui.createGradientDrawable(topColor, middleColor, bottomColor)

    /**
     * Calls made through this object always pass these defaults on: a 100 ms pulse at the
     * platform's default amplitude.
     */
    fun vibrate(context: Context, duration: Long = 100L, amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE) =
        app.ui.vibrate(context, duration, amplitude)

    fun formatFloatOrWhole(value: Float?): String = app.ui.formatFloatOrWhole(value)

    fun bindText(text: String?, data: IndTextData?, view: TextView) = app.ui.bindText(text, data, view)

    /**
     * This is called as an extension on the nullable value, so it resolves to the receiver-taking
     * function and not back to this member.
     */
    fun formatDecimal(value: Double?, fractionDigits: Int): String = value.formatDecimal(fractionDigits)

    fun formatCurrency(value: Number?): String = value.formatCurrency()

    fun replaceValueForKey(map: MutableMap<String, Any?>, targetKey: String, newValue: Any?): Boolean =
        app.ui.replaceValueForKey(map, targetKey, newValue)

    fun hideKeyboard(view: View) = app.ui.hideKeyboard(view)

    fun canResolveIntent(packageManager: PackageManager, intent: String, packageName: String?): Boolean =
        app.ui.canResolveIntent(packageManager, intent, packageName)

    fun setAmountColor(view: TextView, amount: Number) = app.ui.setAmountColor(view, amount)

    fun ifFileSizeBelow(file: File?, sizeKBLimit: Long?, action: (file: File) -> Unit, elseAction: () -> Unit) =
        file.ifFileSizeBelow(sizeKBLimit, action, elseAction)

    /** The screen's load timings, reported as trackScreenLoadTime reports them. */
    fun logPageLoad(context: Context?, pageName: String, pageKey: String, timings: LinkedHashMap<String, Any?>?) =
        trackScreenLoadTime(context, pageName, pageKey, timings)

    /** The request-id header value for a member's request in this session. */
    fun buildRequestId(memberId: Int, sessionId: String): String = getRequestId(memberId, sessionId)

    fun buildDeviceInfo(context: Context, deviceId: String?): String = context.getDeviceInfo(deviceId)
}
