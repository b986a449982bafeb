/*
 * Shows progress while the user profile syncs, then hides it and finishes the host activity if it
 * is still attached.
 */
package app.actions

import com.raltanex.common.WebViewFragment

internal suspend fun syncAndCloseCoroutine(fragment: com.raltanex.common.WebViewFragment) {
    fragment.showProgress()
    fragment.userRepository.syncUserProfile()
    fragment.hideProgress()
    fragment.activity?.finish()
}
