/*
 * Suspend function object that, when invoked, builds a TopUpAnimationDialog whose arguments hold
 * the popup data under "animationPopupData". It then shows the dialog through the fragment's child
 * fragment manager with the tag "TopUpAnimationDialog".
 */
package valretra

import android.os.Bundle
import feature.rewards.valretra.model.AnimationPopupData
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that shows the top-up animation dialog for the given data
 * */
class ShowTopUpAnimationCoroutine(private val data: AnimationPopupData, private val fragment: ValreTraFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TopUpAnimationDialog().apply {
            arguments = Bundle().apply {
                putParcelable("animationPopupData", data)
            }
        }.also {
            it.show(fragment.childFragmentManager, "TopUpAnimationDialog")
        }
    }
}
