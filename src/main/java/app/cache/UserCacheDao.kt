/*
 * Contract for reading recent entries, inserting with a size limit, and clearing user cache rows.
 */
package app.cache

interface UserCacheDao {

    fun getRecent(limit: Int, dataType: String?): ArrayList<UserCache>

    fun insert(userCache: UserCache, limit: Int?, onConflict: String?)

    fun clear()

}
