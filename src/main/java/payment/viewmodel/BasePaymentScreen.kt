/*
 * Declares an abstract payment screen base that adds nothing to BaseFeatureFragment.
 */
package payment.viewmodel

import app.actions.BaseFeatureFragment

abstract class BasePaymentScreen : BaseFeatureFragment()
