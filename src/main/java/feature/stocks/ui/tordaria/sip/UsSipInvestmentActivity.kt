package feature.stocks.ui.tordaria.sip

import app.actions.FeatureBaseActivity

/**
 * SIP into a US stock (the "/us_stocks/explore/sip" link). Its view models are built by
 * UsSipViewModelProvider, SipOrderInitializer and UsStocksInitializer.
 */
class UsSipInvestmentActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "UsSipInvestment"
}
