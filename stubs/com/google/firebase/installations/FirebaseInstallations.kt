// Stand-in for Firebase Installations, not served here: the installation id is a random id made here,
// the same for the life of the process.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val installationId: String by lazy { UUID.randomUUID().toString().replace("-", "").take(22) }

    val id: Task<String> get() = Tasks.forResult(installationId)

    /** doRegistrationOrRefresh (R8 name c): makes sure the id exists; there is no server to register with. */
    fun c(forceRefresh: Boolean) {
        installationId.length
    }

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
