/*
 * Produces the next job scheduler id from a counter preference in the work database. When the
 * fetched value leaves the range minId..maxId, the sequence restarts at minId.
 */
package app.network3

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import app.viewutil.AppHelper
import java.util.concurrent.Callable

internal class NextJobIdTask(private val owner: PropertyHolder, private val maxId: Int) : Callable<Int> {
    private val minId: Int = 0

    override fun call(): Int {
        var firstId: Int
        var nextId: Int
        // The holder must have been built around a WorkDatabase, or this cast throws
        // ClassCastException.
        val workDb = owner.value as WorkDatabase
        firstId = AppHelper.getAndIncrementPreference(workDb, "next_job_scheduler_id")
        // Example with maxId 5: a fetched 6 stores 1 as the next value and returns 0.
        if(!(minId <= firstId && firstId <= maxId)) {
            nextId = minId + 1
            val nextFirstId = nextId
            workDb.preferenceDao().insertPreference(Preference("next_job_scheduler_id", nextFirstId.toLong()))
            firstId = minId
        }
        return firstId
    }
}
