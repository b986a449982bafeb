/*
 * Room database type that hands out the expense sync log DAO.
 */
package feature.bankaccounts.data.db

import androidx.room.RoomDatabase

abstract class ExpenseRoomDb : RoomDatabase() {
    abstract fun expenseLogDao(): ExpenseSyncLogDao
}
