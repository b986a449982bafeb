/*
 * Labels a WorkSpec "Periodic" when isPeriodic holds, otherwise "OneTime".
 */
package app.storage.migrations

import androidx.work.impl.model.WorkSpec

object WorkSpecTypeLabel : Function1<WorkSpec, String> {
  override fun invoke(spec: WorkSpec): String = if (spec.isPeriodic) "Periodic" else "OneTime"
}
