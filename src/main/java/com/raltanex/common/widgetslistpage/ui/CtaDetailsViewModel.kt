/*
 * View model holding one mutable CtaDetails, null until a caller assigns it.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import com.raltanex.common.model.CtaDetails

class CtaDetailsViewModel(commonRepository: CommonRepository) : ViewModel() {
    var ctaDetails: CtaDetails? = null
}
