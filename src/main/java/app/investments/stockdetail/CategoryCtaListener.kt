/*
 * Callbacks a row uses to report a tapped call-to-action or a chosen subcategory.
 */
package app.investments.stockdetail

import com.raltanex.common.model.loans.CtaDetails

interface CategoryCtaListener {
    fun onCtaClick(data: CtaDetails.Primary)
    fun onSubcategorySelected(subcategory:String)
}
