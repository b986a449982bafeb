/*
 * On a debounced tap of the risk profile field, picks the option map for the current scheme from
 * the view model's extras and posts it as a CategoryDialog state. A null map posts nothing, while
 * DEFAULT_SCHEME posts an empty list.
 */
package nps.onboarding

import android.view.View
import app.common.view.DebouncedClickListener

class RiskProfileClickListener(private val fragment: NpsOnboardingFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.run {
            val zero = NpsOnboardingFragment.ZERO
            viewModel.run {
                schemeSelection.value?.first?.let { iAMNPS ->
                    when (iAMNPS) {
                        NpsScheme.CITIZEN -> {
                            val extras = extras
                            val choiceTypeChoices = extras["choice_type_choices"] as Map<String, String>?
                            choiceTypeChoices?.filter {
                                !it.value.equals("Auto Choice", ignoreCase = true) &&
                                    !it.value.equals("Active Choice", ignoreCase = true)
                            }
                        }

                        NpsScheme.CORPORATE, NpsScheme.GOVERNMENT -> {
                            val riskProfileChoices = extras["risk_profile_choices"] as Map<String, String>?
                            riskProfileChoices
                        }

                        NpsScheme.DEFAULT_SCHEME -> emptyMap<String, String>()
                    }?.let { it ->
                        uiState.value = DialogState.CategoryDialog(it.toList())
                    }
                }
            }
        }
    }
}
