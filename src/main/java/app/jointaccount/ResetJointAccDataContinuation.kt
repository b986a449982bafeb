/*
 * Clears the stored joint account id, resyncs the user profile and observes it, with loading true
 * for the whole suspending sequence.
 */
package app.jointaccount

import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountViewModel

suspend fun ListJointAccountViewModel.resetJointAccData() {

    mutableLoading.value = true

    userRepo.clearJointAccountId()
    userRepo.syncUserProfile()
    profileLiveData.observeForever(observer)

    mutableLoading.value = false
}
