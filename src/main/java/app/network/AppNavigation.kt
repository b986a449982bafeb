package app.network

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import app.data.coroutines.CommonRepository
import com.raltanex.android.App
import com.raltanex.android.ui.home.HomeActivity
import com.raltanex.core.model.ImageUrlTransformationConfig

/**
 * What the shared code needs to know about the running app: its build (version, debug) and
 * where home is. Built by BaseApplication at start, and afresh on every read of App.screen.
 */
class AppNavigation(private val app: App) {

    private val packageInfo by lazy { app.packageManager.getPackageInfo(app.packageName, 0) }

    val versionName: String
        get() = packageInfo.versionName.orEmpty()

    val versionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(packageInfo)

    /** The build's product flavor: this is the dev build (its share provider is "in.raltanex.dev.debug.shareprovider"). */
    val flavor: String
        get() = "dev"

    fun isDebug(): Boolean = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isLoggingEnabled(): Boolean = isDebug()

    val imageUrlTransformationConfig: ImageUrlTransformationConfig?
        get() = CommonRepository.getInstance(app).imageUrlTransformationConfig

    /**
     * The screen that opens in-app links: home, which reads the link's tab and asset type. The
     * same screen serves with or without the bridge screen.
     */
    fun getTargetClass(showBridgeScreen: Boolean): Class<*> = HomeActivity::class.java

    /**
     * Home as the root of a new task, so it can be started from the application context and
     * leaves no splash or login screen behind it.
     */
    fun homeIntent(context: Context): Intent =
        Intent(context, getTargetClass(false))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    fun getHomeIntent(context: Context): Intent = homeIntent(context)

    fun createIntent(context: Context): Intent = homeIntent(context)
}
