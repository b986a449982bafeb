/*
 * One day expressed in milliseconds, 86,400,000, via TimeUnit.
 */
package app.storage.migrations

import java.util.concurrent.TimeUnit

object DurationConstants {
    val ONE_DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1)
}
