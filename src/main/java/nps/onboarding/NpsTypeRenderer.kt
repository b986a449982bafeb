/*
 * Maps the selected scheme and flag onto the onboarding form's header, toggle group, input hints
 * and five cards. It needs the fragment's binding to be present. Every branch sets all five cards,
 * labelText, the toggle group, the title and the third input's hint, so each call replaces the
 * earlier visibility layout.
 */
package nps.onboarding

import android.view.View
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda

/**
 * Renders the NPS type screen from a (scheme, flag) pair. The Boolean picks the toggle tab and,
 * for government and corporate schemes, which cards show.
 */
class NpsTypeRenderer(
    private val fragment: NpsOnboardingFragment
) : Lambda<Unit>(1), Function1<Pair<NpsScheme, Boolean>, Unit> {

    override fun invoke(info: Pair<NpsScheme, Boolean>): Unit = with(fragment) {
        with(binding!!) {
            // DEFAULT_SCHEME shares the government title: both fill nps_type_title with
            // type_govt_title.
            val typeTitle = when (info.first) {
                NpsScheme.CITIZEN -> R.string.type_citizen_title
                NpsScheme.CORPORATE -> R.string.type_corp_title
                NpsScheme.GOVERNMENT, NpsScheme.DEFAULT_SCHEME -> R.string.type_govt_title
            }
            valueText.text = getString(R.string.nps_type_title, getString(typeTitle))

            // The tab is checked for every scheme, including those whose toggle group is hidden
            // below, so the check state is kept if the group reappears.
            val tab = if (info.second) R.id.btToggle1 else R.id.btToggle2
            toggleGroup.check(tab)

            when (info.first) {
                // Citizen shows only thirdCard, used with the state drop-down hint, and hides the
                // toggle group and label.
                NpsScheme.CITIZEN -> {
                    labelText.visibility = View.GONE
                    toggleGroup.visibility = View.GONE

                    thirdCard.visibility = View.VISIBLE
                    fourthCard.visibility = View.GONE
                    fifthCard.visibility = View.GONE
                    firstCard.visibility = View.GONE
                    secondCard.visibility = View.GONE

                    titleText.text = getString(R.string.my_nps_account)
                    thirdInput.hint = getString(R.string.hint_drop_down_state)
                }
                // DEFAULT_SCHEME shows the second, fourth and fifth cards under fixed labels and
                // shows labelText, while the third and first cards stay hidden.
                NpsScheme.DEFAULT_SCHEME -> {
                    labelText.visibility = View.VISIBLE
                    // DEFAULT_SCHEME reuses these inputs with fixed literal labels rather than string
                    // resources.
                    fifthInput.setFloatingLabelText("LIC Scheme - Central Govt")
                    fourthInput.setFloatingLabelText("SBI Scheme - Central Govt")
                    secondInput.setFloatingLabelText("UTI Scheme - Central Govt")

                    secondCard.visibility = View.VISIBLE
                    fourthCard.visibility = View.VISIBLE
                    fifthCard.visibility = View.VISIBLE

                    // Gone fields
                    toggleGroup.visibility = View.GONE
                    thirdCard.visibility = View.GONE
                    firstCard.visibility = View.GONE

                    titleText.text = getString(R.string.my_nps_account)
                    thirdInput.hint = getString(R.string.hint_drop_down_state)
                }
                // For these schemes the flag splits the form. With true, only thirdCard shows,
                // with the citizen drop-down hint. With false, thirdCard hides and the other four
                // cards show.
                NpsScheme.GOVERNMENT, NpsScheme.CORPORATE -> {
                    labelText.visibility = View.GONE
                    toggleGroup.visibility = View.VISIBLE

                    thirdCard.visibility = if (info.second) View.VISIBLE else View.GONE
                    // For example, with info.second false, gone is true, so thirdCard is GONE and
                    // the fourth, fifth, first and second cards are VISIBLE.
                    val gone = !info.second
                    fourthCard.visibility = if (gone) View.VISIBLE else View.GONE
                    fifthCard.visibility = if (gone) View.VISIBLE else View.GONE
                    firstCard.visibility = if (gone) View.VISIBLE else View.GONE
                    secondCard.visibility = if (gone) View.VISIBLE else View.GONE

                    titleText.text = getString(R.string.label_risk_profile)
                    thirdInput.hint = getString(R.string.hint_drop_down_citizen)
                }
            }
        }
    }
}
