package com.raltanex.common.model.onboarding

import rg.b_2

/**
 * Every field may be null, including both address lists, so readers need null checks.
 */
data class SendMailData(

    @b_2("to")
    var toAddresses: List<String>? = null,

    @b_2("cc")
    var ccAddresses: List<String>? = null,

    @b_2("subject")
    var subject: String? = null,

    @b_2("body")
    var body: String? = null,

    @b_2("fallbackMsg")
    var fallbackMessage: String? = null,

    @b_2("source")
    var source: String? = null,
)
