package com.raltanex.common.utils

import com.google.firebase.installations.FirebaseInstallations
import launcher.Backend
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/**
 * After login the backend knows the ids of an earlier install: the app's WorkManager job sends this device's ids,
 * and the user's profile on the backend then carries them.
 */
@RunWith(RobolectricTestRunner::class)
class UserDataSyncWorkerTest {
    @Test
    fun theDevicesIdsReachTheUsersProfile() {
        val token = Screens.signIn()
        OnlinePhone.connect()
        UserDataSyncWorker.UserDataSyncScheduler.enqueue(RuntimeEnvironment.getApplication(), emptyList(), "id-of-an-earlier-install")

        val installationId = FirebaseInstallations.getInstance().id.result
        Screens.waitUntil("the profile carries this install's id") {
            val profile = URL(Backend.url + "/api/v6/user/basic/").openConnection() as HttpURLConnection
            profile.setRequestProperty("Authorization", "Bearer $token")
            profile.inputStream.bufferedReader().readText().contains("\"firebaseInstallationId\": \"$installationId\"")
        }
    }
}
