/*
 * Feeds a new push token to the messaging service and waits for a WorkManager job tagged with the
 * worker's class name to succeed. The query matches every such job, so one success among them is
 * enough.
 */
package com.raltanex.common.utils

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import launcher.Backend
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.FcmMessagingService

/** Firebase hands the app a new push token: the app's WorkManager job registers it with the backend. */
@RunWith(RobolectricTestRunner::class)
class FcmTokenSyncWorkerTest {
    @Test
    fun aNewPushTokenIsRegisteredWithTheBackend() {
        // Reads the property and drops the value, so whatever its getter does happens before the
        // token is sent.
        Backend.url
        OnlinePhone.connect()
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("new-token")

        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val query = WorkQuery.Builder.fromTags(listOf(FcmTokenSyncWorker::class.java.name)).build()
        Screens.waitUntil("the token sync succeeds") {
            work.getWorkInfos(query).get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
    }
}
