/*
 * One ExpenseSyncLog row. Because autoGenerate is set, leaving id at 0 lets the database assign it
 * on insert.
 */
package feature.bankaccounts.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExpenseSyncLog(
  @PrimaryKey(autoGenerate = true) var id: Long = 0,
  var syncId: String = "-1",
  var messageCount: Int = 0,
  var status: ExpenseBatchStatus = ExpenseBatchStatus.FAILURE,
  var data: String = "",
  var meta: String? = ""
)
