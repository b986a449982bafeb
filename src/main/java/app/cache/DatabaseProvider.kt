/*
 * Gives access to the AppDatabase instance through the database2 property.
 */
package app.cache

import com.raltanex.common.data.cache.AppDatabase

interface DatabaseProvider {

    val database2: AppDatabase
}
