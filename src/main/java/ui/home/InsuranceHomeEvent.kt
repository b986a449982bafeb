/*
 * Defines the events that the home screen states carry: a navigation link, a policy summary with
 * totals and labels, policy and transaction item lists, and two payload-free signals for changing
 * tab and scrolling.
 */
package ui.home

import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.model.IndTextData

sealed class InsuranceHomeEvent {
    data class OpenNavLink(val navLink: String) : InsuranceHomeEvent()

    /**
     * Every label is a nullable IndTextData, so consumers must handle missing text, and the sums
     * assured are carried as strings rather than numbers.
     */
    data class Summary2(
        val totalPolicies: Int,
        val termSumAssured: String,
        val healthSumAssured: String,
        val tab1Name: IndTextData?,
        val tab2Name: IndTextData?,
        val tab3Name: IndTextData?,
        val title1: IndTextData?,
        val title2: IndTextData?,
        val title3: IndTextData?,
        val title4: IndTextData?,
        val title5: IndTextData?,
        val title6: IndTextData?,
        val title7: IndTextData?,
        val title8: IndTextData?,
        val button1: IndTextData?,
        val horizontalCard: List<ActionCardsItem>?
    ) : InsuranceHomeEvent()

    /**
     * This class and MyPolicyList carry the same payload type, so only the event class tells a
     * consumer which list it has received.
     */
    data class MyPolicyTransactionsList(
        val list: List<InsuranceItem>
    ) : InsuranceHomeEvent()

    data class MyPolicyList(
        val list: List<InsuranceItem>
    ) : InsuranceHomeEvent()

    // All instances are equal; the tab number is always 0.
    class ChangeTab : InsuranceHomeEvent() {
        /**
         * Equality depends only on the type, so any check based on equality treats two ChangeTab
         * events as the same event.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ChangeTab

        /**
         * A constant hash keeps hashCode consistent with the type-only equals.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "ChangeTab(number=0)"
    }

    // All instances are equal; the position is always 0.
    class ScrollToPosition : InsuranceHomeEvent() {
        override fun equals(other: Any?): Boolean = this === other || other is ScrollToPosition

        override fun hashCode(): Int = 0

        override fun toString(): String = "ScrollToPosition(number=0)"
    }
}
