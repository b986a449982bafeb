/*
 * Renders the manual model result into the scheme selection fragment. Idle shows progress. Success
 * sets each scheme card's visibility from its flag and then hides progress. Failure hides progress
 * and shows the message with a retry.
 */
package nps.onboarding

import android.view.View
import feature.aif.model.other.NpsManualModelData
import kotlin.jvm.internal.Lambda
import logging.Logger2
import app.resource.UiState

class ModelDataObserver(private val fragment: NpsSelectSchemeFragment) : Lambda<Unit>(1), Function1<UiState<NpsManualModelData>, Unit> {

    override fun invoke(result: UiState<NpsManualModelData>) {
        // Every emission is logged before handling, whatever its state.
        Logger2.log("liveDataModels $result")
        with(fragment) {
            when (result) {
                is UiState.Idle -> fragment.showProgress()
                is UiState.Success -> {
                    // The binding must still exist when a success arrives, because the !! throws
                    // otherwise.
                    with(binding!!) {
                        // Cards do not follow flag order: citizen drives firstCard, corporate
                        // secondCard, default thirdCard and government fourthCard. A false flag
                        // uses GONE, so the hidden card takes no space.
                        firstCard.visibility = if ((result.data as NpsManualModelData).citizen) View.VISIBLE else View.GONE
                        fourthCard.visibility = if ((result.data as NpsManualModelData).government) View.VISIBLE else View.GONE
                        secondCard.visibility = if ((result.data as NpsManualModelData).corporate) View.VISIBLE else View.GONE
                        thirdCard.visibility = if ((result.data as NpsManualModelData).default) View.VISIBLE else View.GONE
                    }
                    fragment.hideProgress()
                }
                is UiState.Failure -> {
                    fragment.hideProgress()
                    // Retry reloads through fetchManualModelsCoroutine, and its result comes back through
                    // this same observer.
                    fragment.showErrorWithRetry(
                        result.message,
                        retry = RetryAction(fragment)
                    )
                }
            }
        }
    }
}
