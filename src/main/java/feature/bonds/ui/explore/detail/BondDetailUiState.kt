/*
 * A closed set of states the bond detail screen can receive: a title, the detail item list,
 * calculator sheet inputs, an interested-success result and a bundle of bond-list extras. Each
 * subclass implements value equality and hashing by hand over its constructor fields, combining
 * field hashes with the multiply-by-31 scheme. As a result, two states with equal fields compare
 * equal and hash alike. The toString outputs use shorter labels than the class names.
 */
package feature.bonds.ui.explore.detail

import android.os.Bundle

sealed class BondDetailUiState {
    class TitleState(val title: String) : BondDetailUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleState) return false

            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            return title.hashCode()
        }

        override fun toString(): String {
            return "Title(title=$title)"
        }
    }

    /**
     * Equality delegates to List.equals, which compares elements in order using their own equals,
     * so it is only as exact as ExploreBondDetailItem's equality.
     */
    class DetailListState(val list: List<ExploreBondDetailItem>) : BondDetailUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailListState) return false

            if (list != other.list) return false

            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "BondDetailList(list=$list)"
        }
    }

    class CalculatorSheetState(
        val paymentTerm: String,
        val timeTillMaturity: String,
        val minInvestment: Double
    ) : BondDetailUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CalculatorSheetState) return false

            // Comparing with compareTo rather than == makes NaN equal to itself and keeps 0.0 and
            // -0.0 apart, which matches how Double.hashCode treats those values.
            if (minInvestment.compareTo(other.minInvestment) != 0) return false
            if (paymentTerm != other.paymentTerm) return false
            if (timeTillMaturity != other.timeTillMaturity) return false

            return true
        }

        override fun hashCode(): Int {
            var result = minInvestment.hashCode()
            result = 31 * result + paymentTerm.hashCode()
            result = 31 * result + timeTillMaturity.hashCode()
            return result
        }

        override fun toString(): String {
            return "CalculatorSheet(minInvestment=$minInvestment, paymentTerm=$paymentTerm, timeTillMaturity=$timeTillMaturity)"
        }
    }

    /**
     * Every field has a default, so an empty InterestedSuccessState() is valid and hashes to 0:
     * amount 0 hashes to 0, and each null field adds 0 after the running result is multiplied by
     * 31.
     */
    class InterestedSuccessState(
        val wealthManagerName: String? = null,
        val wealthManagerImage: String? = null,
        val wealthManagerDesignation: String? = null,
        val amount: Long = 0L,
    ) : BondDetailUiState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InterestedSuccessState) return false

            if (amount != other.amount) return false
            if (wealthManagerName != other.wealthManagerName) return false
            if (wealthManagerImage != other.wealthManagerImage) return false
            if (wealthManagerDesignation != other.wealthManagerDesignation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = amount.hashCode()
            result = 31 * result + (wealthManagerName?.hashCode() ?: 0)
            result = 31 * result + (wealthManagerImage?.hashCode() ?: 0)
            result = 31 * result + (wealthManagerDesignation?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InterestedSuccess(amount=$amount, " +
                    "wealthManagerName=$wealthManagerName, " +
                    "wealthManagerImage=$wealthManagerImage, " +
                    "wealthManagerDesignation=$wealthManagerDesignation)"
        }
    }

    class BondListState(val extras: Bundle) : BondDetailUiState() {
        /**
         * Bundle does not override equals or hashCode, so two BondListState values match only when
         * they wrap the same Bundle instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BondListState) return false

            if (extras != other.extras) return false

            return true
        }

        override fun hashCode(): Int {
            return extras.hashCode()
        }

        override fun toString(): String {
            return "BondList(extras=$extras)"
        }
    }
}
