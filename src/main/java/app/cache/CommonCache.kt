/*
 * Room entity for the common_cache table, storing one string value and an optional meta string per
 * unique key.
 */
package app.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_cache")
data class CommonCache(
    @PrimaryKey @JvmField val key: String,
    @JvmField val value: String,
    @JvmField val meta: String?
)
