package com.raltanex.common.model

import app.widget2.BottomBannersResponse
import rg.b_2

/**
 * data is a var, so the banners payload can be replaced after construction.
 */
data class UserActionCardsResponse (
    @b_2("data")
    var data: BottomBannersResponse? = null
)
