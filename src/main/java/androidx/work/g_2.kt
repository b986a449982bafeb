package androidx.work

/** WorkManager's ExistingWorkPolicy under its R8 name. */
typealias g_2 = ExistingWorkPolicy
