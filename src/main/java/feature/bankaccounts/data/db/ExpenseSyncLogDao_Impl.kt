package feature.bankaccounts.data.db

import androidx.room.RoomDatabase

/**
 * Room's implementation of [ExpenseSyncLogDao]. The DAO declares no queries, so it holds only the
 * database it was made for.
 */
class ExpenseSyncLogDao_Impl(private val __db: RoomDatabase) : ExpenseSyncLogDao {

    companion object {
        /** The DAO uses no type converters. */
        @JvmStatic
        fun getRequiredConverters(): MutableList<Class<*>> = mutableListOf()
    }
}
