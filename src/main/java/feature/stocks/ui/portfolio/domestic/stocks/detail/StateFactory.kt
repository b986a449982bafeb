/*
 * Supplies a fresh StateHolder each time the object is invoked.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.pagemodel.StateHolder

object StateFactory : () -> StateHolder by {
    StateHolder()
}
