/*
 * Holds the Application that CtaNavigator uses as context when sending analytics events.
 */
package app.investments.stockdetail

import android.app.Application

class PortfolioTracker(
    val application: Application,
)
