/*
 * Callback for a tap on a credit card, passing its Cta.
 */
package com.raltanex.common.model.cc

import com.raltanex.common.model.Cta

interface MyCreditCardViewListener {
    fun onCardClick(cta: Cta)
}
