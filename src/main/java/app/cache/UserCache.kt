/*
 * Room entity for user_cache_data rows, each a string value tagged with a dataType and a
 * timeStamp.
 */
package app.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_cache_data")
data class UserCache(
    @PrimaryKey @JvmField val id: String,
    @JvmField val value: String,
    @JvmField val dataType: String,
    @JvmField val timeStamp: Long
)
