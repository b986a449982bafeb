/*
 * Wraps one WorkGenerationalId; WorkDelegate's registry stores one holder per id.
 */
package app.storage.migrations

import androidx.work.impl.model.WorkGenerationalId

class WorkIdHolder(val workGenerationalId: WorkGenerationalId)
