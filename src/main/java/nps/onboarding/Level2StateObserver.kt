/*
 * Swaps the level-2 activity's frameLayout content as dialog states arrive. ClearSelection brings
 * back the scheme selection screen, DismissDialog opens the onboarding form, and other states
 * leave the screen unchanged.
 */
package nps.onboarding

import feature.aif.ui.other.nps.onboarding.level2.NpsOnboardingLevel2Activity
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda
import navigation.replaceFragment

class Level2StateObserver(
    private val activity: NpsOnboardingLevel2Activity
) : Lambda<Unit>(1), Function1<DialogState, Unit> {

    override fun invoke(state: DialogState): Unit = with(activity) {
        when {
            // States are matched by equality rather than by type, so only instances equal to these
            // values take a branch.
            state == DialogState.ClearSelection -> replaceFragment(
                NpsSelectSchemeFragment(),
                R.id.frameLayout,
                false,
                false
            )
            state == DialogState.DismissDialog -> replaceFragment(
                NpsOnboardingFragment(),
                R.id.frameLayout,
                true,
                true
            )
        }
    }
}
