/*
 * Builds one shortcut entry per ShortcutData, each opening its Android nav link as a view intent
 * in a new, cleared task with the shortcut's label and logo. The full list is handed to a1.l_2.a
 * in a single call. Any exception, including a failed check on one entry, aborts the whole batch,
 * and the error is only recorded with the crash reporter.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import app.common.format.loadBitmapBlocking
import shortcut.ShortcutData
import xd.CrashReporter

class IndShortcutsLoader(
    private val shortcuts: List<ShortcutData>,
    private val activity: BaseHomeActivity,
){
    fun load(){
        val shortcutInfos = mutableListOf<a1.i_2>()
        try {
            shortcuts.forEach { shortcut ->
                val link = shortcut.navLink?.android
                var icon: IconCompat? = null
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                var label = ""
                label = label.ifEmpty {
                    shortcut.label.orEmpty()
                }
                val info = a1.i_2()
                info.a = activity
                info.b = shortcut.shortcutId.toString()
                info.d = shortcut.label.orEmpty()
                info.e = label
                // The logo is loaded synchronously for each shortcut. When no bitmap comes back,
                // the entry keeps a null icon instead of failing.
                val bitmap = loadBitmapBlocking(activity, shortcut.logo?.png)
                if (bitmap != null) {
                    // bitmap-backed icon
                    icon = IconCompat(1)
                    icon.b = bitmap
                }
                info.f = icon
                info.c = arrayOf(intent)
                // The checks run after an entry is filled, so one empty label throws and discards
                // every entry collected so far.
                if (TextUtils.isEmpty(info.d)) {
                    throw IllegalArgumentException("Shortcut must have a non-empty label")
                }
                val intents = info.c
                if (intents == null || intents.isEmpty()) {
                    throw IllegalArgumentException("Shortcut must have an intent")
                }
                shortcutInfos.add(info)
            }
            // Reached only when every shortcut passed both checks, so the list is published whole
            // or not at all.
            a1.l_2.a(activity, shortcutInfos)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(Exception("Shortcut exception $e"))
        }
    }


}
