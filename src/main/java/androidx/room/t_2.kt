package androidx.room

import android.content.Context

/** RoomDatabase under its merged name; a_2 = RoomDatabase.Builder, made through Room.databaseBuilder. */
abstract class t_2 {
    class a_2<T>(context: Context, klass: Class<T>, name: String) {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val builder: RoomDatabase.Builder<RoomDatabase> = Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
    }
}
