/*
 * Groups a whole-number DR count with a decimal quantity and order value in one value type.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

import java.math.BigDecimal
import java.math.BigInteger

data class DrBreakdown(val nDr: BigInteger, val nQty: BigDecimal, val orderValue: BigDecimal)
