/*
 * Sorts bank details by id with the highest first, because the ids are passed to compareValues in
 * swapped order.
 */
package app.bankdetails

import com.raltanex.common.model.BankDetailsResponse

class BankIdComparator : Comparator<BankDetailsResponse> {
    override fun compare(o1: BankDetailsResponse, o2: BankDetailsResponse): Int {
        return compareValues(o2.id, o1.id)
    }
}
