package com.raltanex.common.model

import androidx.annotation.Keep

/**
 * The user's referral code data, as the rewards web screen receives it before it shares a page.
 * Its callers read no field of it yet.
 */
@Keep
class ReferralCodeDataResponse
