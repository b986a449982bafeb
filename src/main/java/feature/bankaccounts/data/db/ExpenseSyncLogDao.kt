/*
 * Room DAO interface for the expense sync log; it declares no queries.
 */
package feature.bankaccounts.data.db

import androidx.room.Dao

@Dao
interface ExpenseSyncLogDao
