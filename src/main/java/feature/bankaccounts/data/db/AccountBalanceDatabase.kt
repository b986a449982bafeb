/*
 * Holds the Room database for account balances, built on first access of database under
 * DATABASE_NAME; a schema version with no migration makes Room drop and recreate the tables,
 * losing stored rows.
 */
package feature.bankaccounts.data.db

import android.content.Context
import androidx.room.Room
import app.session2.ThreadSafeLazy

internal const val DATABASE_NAME = "in.raltanex.database.accountbalance"
internal const val DATABASE_VERSION = 2

class AccountBalanceDatabase private constructor(
    private val context: Context
) {

    val database by lazy {
        Room.databaseBuilder(
            context,
            ExpenseRoomDb::class.java,
            DATABASE_NAME
        ).fallbackToDestructiveMigration()
            .build()
    }

    companion object : ThreadSafeLazy<AccountBalanceDatabase, Context>(::AccountBalanceDatabase)
}
