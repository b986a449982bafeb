/*
 * Opens an EncryptedSharedPreferences store, with keys encrypted by AES256-SIV and values by
 * AES256-GCM, and keeps one editor, made at construction, for open subclasses to share.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

open class EncryptedPrefs(context: Application) {

    val encryptedPrefs: SharedPreferences
    val editor: SharedPreferences.Editor

    init {
        encryptedPrefs = createEncryptedPrefs(context)
        editor = encryptedPrefs.edit()
    }

    private fun createEncryptedPrefs(context: Context): SharedPreferences {
        val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        // getOrCreate reuses an existing master key alias, so values written earlier stay
        // decryptable.
        val mainKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
        return EncryptedSharedPreferences.create(
            "b",
            mainKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

}
