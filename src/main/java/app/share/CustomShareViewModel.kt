/*
 * Holds the share options and the sheet's UI state, and builds the ACTION_SEND intents that the
 * sheet launches. shareReferral records an analytics event and then shares an image, or falls back
 * to plain text; shareFile shares a local image file. Both end in startShareIntent, which
 * publishes a state holding the intent and dismiss = true. The sheet starts that intent and then
 * closes.
 */
package app.share

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.format.loadBitmapSuspend
import app.dashboard.investments.DashboardInvestment
import app.data.coroutines.CommonRepository
import app.livedata.GsonHelper
import app.ui.AppUtils
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.ReferralData
import com.raltanex.common.model.SSShareData
import analytics.AnalyticsHelper
import kotlinx.coroutines.launch
import java.io.File

class CustomShareViewModel(
    application: Application,
    val analyticsTracker :CommonRepository,
    val appConfig : GsonHelper,
    val packageManager: PackageManager?
) : AndroidViewModel(application) {

    internal val mutableState: MutableLiveData<CustomShareDataState> = MutableLiveData()
    val state: LiveData<CustomShareDataState> =  mutableState

    /**
     * Positions here match the grid positions that the sheet passes as index; getOrNull yields
     * null for an out-of-range index, and the intent is then not limited to any package.
     */
    val adapterList = ArrayList<ShareData>()

    data class CustomShareDataState(
        val adapterList: List<DashboardInvestment>? = null,
        val title: IndTextData? = null,
        val openIntent: Intent? = null,
        val dismiss: Boolean? = null,
        val ssShareData: SSShareData? = null,
        val showProgress: Boolean = false,
        val index: Int? = null
    )

    var referralData: ReferralData? = null
    var previewFile: File? = null
    var aspectRatio: Float? = null
    var shareSource: String? = null
    var shareData: SSShareData? = null

    /**
     * If arguments is null, every field stays null. If the key is absent, Bundle.getFloat returns
     * 0f. The share options are then loaded (getShareAppsData).
     */
    fun shareAppsData(arguments: Bundle?) = getShareAppsData(arguments)

    fun shareFile(file: File, index: Int) {
        val shareOption = adapterList.getOrNull(index)
        val context = getApplication<Application>()
        // decodeFile returns null for an unreadable file; the share then goes out as text/plain
        // with an empty message.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val uri: Uri? = if (bitmap != null) {
            AppUtils.shareBitmap(bitmap, context)
        } else null
        startShareIntent(uri, "image/*", "", shareOption?.intent)
    }

    fun shareReferral(index: Int, shareData: ReferralData?) {
        viewModelScope.launch {
            val shareOption = adapterList.getOrNull(index)
            val shareSource = shareSource ?: ""
            AnalyticsHelper.trackOwnerEventPairs(
                this@CustomShareViewModel,
                "share_sheet_clicked",
                "share_realestate" to shareSource,
                "channel_name" to (shareOption?.type ?: "")
            )
            // Only a non-empty PNG URL triggers an image fetch; otherwise only the gift message is
            // sent.
            if (!shareData?.giftImage?.png.isNullOrEmpty()) {
                fetchImageAndShare(
                    shareData?.giftImage?.png,
                    shareOption?.type,
                    shareData?.giftMessage.orEmpty(),
                    shareOption?.intent
                )
            } else {
                startShareIntent(null, "text/plain",
                    shareData?.giftMessage.orEmpty(),shareOption?.intent)
            }
        }
    }

    private suspend fun fetchImageAndShare(
        image: String?,
        type: String?,
        message: String,
        packageName: String?
    ) {
        when{

            // The match is case-sensitive, so "instagram" always gets text only, while "Instagram"
            // falls through to the image path.
            type.equals("instagram", ignoreCase = false) || type.equals("slack", ignoreCase = false) || type.equals(
                "linkedin", ignoreCase = false) -> {
                startShareIntent(null, "text/plain", message,packageName)
            }
            else->{
                val context = getApplication<Application>()
                val bitmap = context.loadBitmapSuspend(image)
                val uri: Uri? = if (bitmap != null) {
                    //Shareable bitmap uri
                    AppUtils.shareBitmap(bitmap, context)
                } else null
                // If the bitmap fails to load or to be stored, the same message is still sent as
                // text.
                if (uri != null) {
                    startShareIntent(uri, "image/*", message,packageName)
                } else {
                    startShareIntent(null, "text/plain", message,packageName)
                }
            }

        }

    }

    /**
     * The option's intent string is passed here as packageName.
     */
    fun startShareIntent(uri: Uri?, intentType: String, message: String,packageName: String?) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)

            if (uri != null) {
                putExtra(Intent.EXTRA_STREAM, uri)
                type = intentType
            } else {
                // Without a stream, the type is always text/plain, whatever intentType was passed.
                type = "text/plain"
            }

            // Restrict sharing to the given app when a package name is known
            if(packageName != null) setPackage(packageName)
        }
        // Setting value requires the main thread; both callers reach this point from
        // viewModelScope coroutines.
        mutableState.value =  CustomShareDataState(openIntent =  intent, dismiss = true)
    }



}
