package r2

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * SupportSQLiteOpenHelper under its R8 name, with its Factory (c_3, a = create) and Configuration
 * (b_2, b = name, c = callback).
 */
interface c_2 : SupportSQLiteOpenHelper {
    interface c_3 : SupportSQLiteOpenHelper.Factory {
        fun a(configuration: b_2): c_2

        override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
            a(b_2(configuration))
    }

    class b_2(val configuration: SupportSQLiteOpenHelper.Configuration) {
        val b: String? get() = configuration.name
        val c: SupportSQLiteOpenHelper.Callback get() = configuration.callback
    }
}
