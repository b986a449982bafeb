/*
 * Display data for one option card; blank strings and null CTAs make the holder hide those views.
 */
package app.tordelia

import com.raltanex.common.model.Cta

data class BrokerNotListedOptionViewItem(
    val topMargin: Int = 16,
    val title: String,
    val logo: String,
    val tag: String,
    val description: String,
    val primaryCta: Cta?,
    val secondaryCta: Cta?,
    val orVisible: Boolean,
    var infoText: String = ""
)
