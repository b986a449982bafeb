package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.raltanex.android.App
import com.raltanex.core.BaseApplication

class UserPrefs(context: App) {

    val prefs: SharedPreferences = context.getSharedPreferences("a", Context.MODE_PRIVATE)

    /** prefs under the name the widget views read it by. */
    val preferences: SharedPreferences get() = prefs

    /**
     * One editor is shared by every setter, and apply() writes to disk asynchronously.
     */
    val editor: SharedPreferences.Editor = prefs.edit()

    fun getUuidDeviceId(): String? {
        return prefs.getString("uuidDeviceId", null)
    }

    /** The device id, as getUuidDeviceId. */
    val devId: String? get() = getUuidDeviceId()

    fun getLoginMemberId(): Int {
        // Returns 0 when no member id has been stored.
        return prefs.getInt("loginMemberId", 0)
    }

    /** The logged-in member's id, as getLoginMemberId. */
    fun getMemberId(): Int = getLoginMemberId()

    fun getFamilySwitchId(): Int {
        return prefs.getInt("familySwitchId", 0)
    }

    /** The member the app acts for: the switched-to family member, 0 when none is switched to. */
    fun activeUserId(): Int = getFamilySwitchId()

    /** The member who logged in, as getLoginMemberId. */
    fun loggedInUserId(): Int = getLoginMemberId()


    fun markDeviceBindingCompleted(){
        editor.putBoolean("deviceBindingCompleted", true).apply()
    }

    /** The session's name for markDeviceBindingCompleted. */
    fun onDeviceBindingSuccess() = markDeviceBindingCompleted()

    fun markFirstLaunchDone() {
        // Completion is recorded by writing false under this key.
        editor.putBoolean("KEY_FIRST_LAUNCH", false).apply()
    }


    fun saveNotificationBannerTtl(bannerTtlCache: Map<Int, Long>?) {
        // Null and empty maps are both stored as an empty string, so the key is never removed.
        if (bannerTtlCache.isNullOrEmpty()) {
            editor.putString("notification_banner_ttl_2", "").apply()
        }
        else {
            // Stored as Gson JSON text, and Int keys become strings, so {1=5000} is saved as
            // {"1":5000}.
            editor.putString("notification_banner_ttl_2", BaseApplication.getGson().toJson(bannerTtlCache)).apply()
        }
    }


    fun getWebsocketTokenExpiry(): Long {
        return prefs.getLong("websocketTokenExpiry", 0)
    }

}
