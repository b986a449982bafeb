package creditcard.cta

import com.raltanex.common.model.Cta

/**
 * Same signature as CardClickCallback; a class implementing both shares one onCardClick.
 */
interface SecondaryCardClickCallback {
    fun onCardClick(cta: Cta)
}
