package androidx.work

/** WorkManager's WorkRequest under its R8 name. */
typealias y_2 = WorkRequest
