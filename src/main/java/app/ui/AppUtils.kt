package app.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import app.common.format.FragmentNavigator
import app.common.format.findApplication
import app.common.format.openCustomTab
import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.session2.TokenStore2
import com.google.android.material.snackbar.Snackbar
import com.raltanex.android.deeplink.DeeplinkResolver
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.IllegalCharsetNameException
import java.nio.charset.UnsupportedCharsetException
import java.util.Calendar
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object AppUtils {
    /** A short default vibration (app.ui.vibrate). */
    @JvmStatic
    fun vibrate(context: android.content.Context) = app.ui.vibrate(context)

    /**
     * Get charset name safely
     *
     * @param charset charset [charset] whose name has to be retrieved
     * @return String if retrieval is successful else null is returned
     */
    @JvmStatic
    fun getCharsetName(charset: Charset?): String? {
        try {
            return charset!!.displayName()
        } catch (exception: IllegalCharsetNameException) {
            xd.f_2.a().c(Exception(("Error in getting charset Name --- $exception")))
        } catch (exception: UnsupportedCharsetException) {
            xd.f_2.a().c(Exception("Error in getting charset Name --- $exception"))
        } catch (exception: Exception) {
            xd.f_2.a().c(Exception("Error in getting charset Name --- $exception"))
        }
        return null
    }

    @JvmStatic
    fun getMemoryTier(context: BaseApplication): String {
        try {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(memoryInfo)
            val totalMemoryBytes = memoryInfo.totalMem
            Runtime.getRuntime().availableProcessors()
            context.resources.displayMetrics.densityDpi
            return if (totalMemoryBytes <= 4000_000_000) {
                "low-end"
            } else if (totalMemoryBytes in 4000_000_001..6000_000_000) {
                "medium-end"
            } else {
                "high-end"
            }
        } catch (exception: Exception) {
            return "NA"
        }
    }

    /**
     * Encode URL safely
     *
     * @param url [url] string which needs to be encoded
     * @param encoding encoding type for example- UTF-8 etc.
     * @return String if encoding is successful else null is returned
     */
    @JvmStatic
    fun encodeUrl(url: String, encoding: String): String? {
        try {
            return URLEncoder.encode(url, encoding)
        } catch (exception: UnsupportedEncodingException) {
            xd.f_2.a().c(Exception("Error in encoding url --- $exception"))
        } catch (exception: Exception) {
            xd.f_2.a().c(Exception("Error in encoding url --- $exception"))
        }
        return null
    }

    @JvmOverloads
    @JvmStatic
    fun makeSnackbar(
        view: View,
        message: String,
        duration: Int,
        anchorView: View? = null
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, duration)

        if (anchorView != null) {
            snackbar.setAnchorView(anchorView)
        }
        return snackbar
    }

    /**
     * This method is use to logout a user
     * from the application. It clears all the
     * authentication tokens. Clear all user data
     * from application.
     *
     * @param context The application context
     */
    /** The device description for support mails, as getDeviceInfo gives it. */
    @JvmStatic
    fun buildDeviceInfo(context: Context, deviceId: String?): String = context.getDeviceInfo(deviceId)

    @JvmStatic
    fun logout(context: Application) {
        val applicationContext = context as BaseApplication
        val userPrefModel = applicationContext.tracker
        val sessionId = userPrefModel.prefs.getString("uuidSessionId", null)
        val deviceID = userPrefModel.getUuidDeviceId()
        val flyerDataSent =
            userPrefModel.prefs.getBoolean("appsFlyerDataSent", false)
        val editor = userPrefModel.editor
        editor.clear().commit()
        editor.putString("uuidDeviceId", deviceID).apply()
        editor.putString("uuidSessionId", sessionId).apply()
        editor.putBoolean("appsFlyerDataSent", flyerDataSent).apply()
        userPrefModel.markFirstLaunchDone()

        val tokenManager = BaseApplication.tokenManager
        tokenManager.saveToken("")

        val localBroadcastManager = LocalBroadcastManager
            .getInstance(tokenManager.application)
        localBroadcastManager.sendBroadcast(Intent("intent_user_logged_out"))
        (tokenManager.application as BaseApplication).onBootstrap()
        try {
            val dir: File? = applicationContext.cacheDir
            if (dir != null && dir.isDirectory) {
                FragmentNavigator.deleteDir(dir)
            }
        } catch (ex: Exception) {
            try {
                xd.f_2.a().c(ex)
                ex.printStackTrace()
            } catch (e: Exception) {
                xd.f_2.a().c(e)
                e.printStackTrace()
            }
        }
    }

    @JvmOverloads
    @JvmStatic
    /** Opens a CTA's Android navlink the way deep links are opened. */
    fun openNavlink(context: Context, navlink: String?) = openDeeplink(context, navlink)

    fun openDeeplink(context: Context, url: String?, isHomeScreen: Boolean = false,
                     isOpenExternalApp: Boolean = false) {
        if (url.isNullOrEmpty())
            return
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.setPackage(context.packageName)
            val componentList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
            if (componentList.isEmpty()) {
                if (isOpenExternalApp) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (exception : Exception) {
                        openCustomTab(context, url)
                    }
                } else
                    openCustomTab(context, url)
            }
            else {
                val application = context.findApplication()
                if (application is BaseApplication) {
                    val res = BaseApplication.app.resources
                    val resolver =
                        DeeplinkResolver::class.java.getConstructor(
                            Activity::class.java,
                            CommonRepository::class.java,
                            UserRepository::class.java,
                            TokenStore2::class.java,
                            Boolean::class.java
                        )
                            .newInstance(
                                context,
                                CommonRepository.getInstance(application),
                                UserRepository.getInstance(application),
                                BaseApplication.tokenManager,
                            isHomeScreen
                            )
                    resolver::class.java
                        .getMethod("processDeeplink", String::class.java)
                        .invoke(resolver, url)
                } else
                    openUrlFallback(context, url, isHomeScreen, isOpenExternalApp)
            }
        } catch (e: Exception) {
            openUrlFallback(context, url, isHomeScreen, isOpenExternalApp)
        }
    }

    /***
     * openUrlInApp is a function to handle in-app navigation using deeplinks
     * @isHomeScreen refers to whether we need to open the deeplink after landing on home screen or not
     * @isOpenExternalApp is a flag to decide whether we have to try opening the deeplink in an external app or if none exists open on browser
     **/
    @JvmStatic
    fun openUrlInApp(context: Context, url: String, isHomeScreen : Boolean = false, isOpenExternalApp : Boolean = false) {
        try {
            if (url.isEmpty())
                return
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.setPackage(context.packageName)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(
                "INTENT_DEEPLINK_ROUTE_HOME_EXTRA_FLAG",
                isHomeScreen
            )
            context.startActivity(intent)
        } catch (ActivityNotFoundException: ActivityNotFoundException) {
            if (isOpenExternalApp) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception : Exception) {
                    openCustomTab(context, url)
                }
            } else
                openCustomTab(context, url)
        }
    }

    @JvmOverloads
    @JvmStatic
    fun openUrl(context: Context, url: String, isHomeScreen : Boolean = false ) {
        openUrlInApp(context, url, isHomeScreen, false)
    }

    /** Opens link like openUrl: a screen of the app when one handles it, else a custom tab. */
    @JvmStatic
    fun openLink(ctx: Context, link: String) = openUrl(ctx, link)

    /**
     * openUrlFallback opens the url inside the app and falls back when no in-app screen handles it
     * @param isOpenExternalApp decides whether to try an external application i.e. true or a custom tab i.e False
     */
    @JvmStatic
    fun openUrlFallback(context: Context, url: String, isHomeScreen : Boolean, isOpenExternalApp : Boolean) {
        try {

            if (url.isEmpty())
                return
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.setPackage(context.packageName)
            intent.putExtra(
                "INTENT_DEEPLINK_ROUTE_HOME_EXTRA_FLAG",
                isHomeScreen
            )
            context.startActivity(intent)
        } catch (ActivityNotFoundException: ActivityNotFoundException) {
            if (isOpenExternalApp) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception : Exception) {
                    openCustomTab(context, url)
                }
            } else
                openCustomTab(context, url)
        }
    }

    /**Intent Chooser
     * To Open default app like intent whatsapp ,messages for
     * sharing content
     * @param Activity
     * @param Uri for attachment like snapshot , pdf to be shared with URL
     * @param String message to be shared
     *
     */
    @JvmStatic
    fun shareContent(context: Activity, uri: Uri?, msg: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
            } else
                intent.type = "text/plain"
            context.startActivity(Intent.createChooser(intent, msg))
        } catch (exception: Exception) {
            xd.f_2.a().c(Exception("Intent Chooser Failed -- $exception"))
        }
    }

    /**Multiline Snack-Bar
     * @param LinearLayout target layout where snack-bar should appear
     * @param String message to display in snack-bar
     *
     */
    @JvmStatic
    fun showMultilineSnackbar(layout: LinearLayout, message: String) {
        val snackbar = makeSnackbar(layout, message, Snackbar.LENGTH_LONG)
        try {
            snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
        } catch (ex: NullPointerException) {
        }
        snackbar.show()
    }

    @JvmStatic
    fun showSnackbar(view: View, message: String) {
        makeSnackbar(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * This method to save image in cache directory.
     * Returns saved image uri.
     */
    @JvmStatic
    fun shareBitmap(image: Bitmap, context: Context): Uri? {
        var bmpUri: Uri? = null
        val imagesFolder = File(context.cacheDir, "images")

        try {
            imagesFolder.mkdirs()
            val file = File(
                imagesFolder,
                "{" + Calendar.getInstance().timeInMillis + "}" + "_" + "shared" + "_" + "image.png"
            )
            FileOutputStream(file).use { out ->
                image.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }

            bmpUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".shareprovider",
                file
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bmpUri
    }

    fun navigateWidgetUrl(context: Context, url: String) {
        try {
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            // An unparsable url leaves urlObj null
            var urlObj: okhttp3.HttpUrl? = null
            if (decodedUrl != null) {
                try {
                    urlObj = decodedUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                }
            }
            if (urlObj == null || urlObj.toString().isEmpty()) {
                xd.f_2.a().c(IllegalArgumentException("WidgetsListNavigator decoded empty/null url exception -- $url"))
            } else {
                openDeeplink(context = context, url = urlObj.toString())
            }
        } catch (e: Exception) {
            xd.f_2.a().c(IllegalArgumentException("WidgetsListNavigator decoded url exception -- $url -- $e"))
        }
    }
}

/** AppUtils.shareBitmap for the receiver: saves it to the cache and returns its share Uri, or null. */
fun Bitmap.saveBitmapForSharing(context: androidx.fragment.app.FragmentActivity): Uri? =
    AppUtils.shareBitmap(this, context)
