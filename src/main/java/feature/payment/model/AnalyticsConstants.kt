/*
 * String values for the analytics source property, keyed by KEY_SOURCE, naming the screen a flow
 * started from.
 */
package feature.payment.model

// screen name //
const val SOURCE_FUND_DETAILS = "fund details"
const val SOURCE_PROFILE = "profile"
const val SOURCE_DASHBOARD_FAB = "Floating add button"
const val SOURCE_ADD_INVESTMENT = "Investments add"
const val SOURCE_GOAL = "goal setting"
const val SOURCE_TRANSACTION = "transaction history"
const val SOURCE_DASHBOARD_ADD = "Dashboard update now / add"
const val SOURCE_PLAN_GOAL = "planGoal"
const val SOURCE_ADD_GOAL = "addGoal"

// key //
const val KEY_SOURCE = "source"
