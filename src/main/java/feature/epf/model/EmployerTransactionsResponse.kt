/*
 * Holds an employer transactions response as nested data classes that each write themselves to an
 * Android Parcel and rebuild from one through their CREATOR companions. Writing runs top-down: the
 * response writes its data, the data writes its overview and transactions, and the transactions
 * write each entry in turn, all inline in one stream. Reading mirrors this, so each
 * createFromParcel must consume fields in the same order and with the same flags as the matching
 * writeToParcel, or every later field is misread. Transaction also renders itself as readable text
 * with a formatted date.
 */
package feature.epf.model

import dates.toDate
import android.os.Parcel
import android.os.Parcelable
import java.text.DateFormat
import java.util.ArrayList

// Nullable values are parcelled as a presence flag (0 or 1) followed by the value itself.
data class EmployerTransactionsResponse(
    val data: Data?,
    val status: Int?
) : Parcelable {
    /**
     * Fields are written in declaration order, data then status, and createFromParcel reads them
     * back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested data is written inline with its own writeToParcel instead of writeParcelable,
            // so no class name goes into the parcel and the reader must call Data.CREATOR
            // directly.
            data.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    /**
     * Zero means the contents hold no file descriptors; the nested classes return the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployerTransactionsResponse> {
        /**
         * Any nonzero flag counts as present, and a set flag hands the stream to Data.CREATOR,
         * which reads exactly what Data.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): EmployerTransactionsResponse {
            return EmployerTransactionsResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<EmployerTransactionsResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        val overview: Overview?,
        val transactions: Transactions?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (overview == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                overview.writeToParcel(parcel, flags)
            }
            if (transactions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                transactions.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * The overview flag is checked before the transactions flag, matching the write order;
             * swapping them would read overview bytes as transactions.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    if (parcel.readInt() == 0) null else Overview.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Transactions.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class Overview(
            val currentValue: Double?,
            val employeeShare: Double?,
            val employerShare: Double?,
            val startDate: Double?,
            val inceptionDate: Double?,
            val name: String?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (currentValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(currentValue)
                }
                if (employeeShare == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(employeeShare)
                }
                if (employerShare == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(employerShare)
                }
                if (startDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(startDate)
                }
                if (inceptionDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(inceptionDate)
                }
                // Name has no presence flag because writeString itself records a null, and
                // readString returns it as null.
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Overview> {
                override fun createFromParcel(parcel: Parcel): Overview {
                    // Each of the five flags is read immediately before its double, so for
                    // currentValue 2.5 the stream 1, 2.5 yields 2.5, while a lone 0 yields null
                    // and moves straight on to the next flag.
                    return Overview(
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString())
                }

                override fun newArray(size: Int): Array<Overview?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Transactions(
            val employeeTransactions: List<Transaction>?,
            val employerTransactions: List<Transaction>?
        ) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (employeeTransactions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Each list is written as flag, size, then each entry inline; an empty list
                    // gives 1, 0 and reads back as an empty list rather than null.
                    parcel.writeInt(employeeTransactions.size)
                    for (transaction in employeeTransactions) {
                        transaction.writeToParcel(parcel, flags)
                    }
                }
                if (employerTransactions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(employerTransactions.size)
                    for (transaction in employerTransactions) {
                        transaction.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Transactions> {
                override fun createFromParcel(parcel: Parcel): Transactions {
                    // Stays null unless the flag is set, so a missing list survives the round trip
                    // as null rather than as an empty list.
                    var employeeList: ArrayList<Transaction>? = null
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // The size read from the parcel presizes the list and bounds the loop, so
                        // exactly that many Transaction records are consumed before the employer
                        // flag is read.
                        employeeList = ArrayList(size)
                        for (index in 0 until size) {
                            employeeList.add(Transaction.CREATOR.createFromParcel(parcel))
                        }
                    }
                    var employerList: ArrayList<Transaction>? = null
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        employerList = ArrayList(size)
                        for (index in 0 until size) {
                            employerList.add(Transaction.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return Transactions(employeeList, employerList)
                }

                override fun newArray(size: Int): Array<Transactions?> {
                    return arrayOfNulls(size)
                }
            }

            data class Transaction(
                val transactionDate: Double?,
                val transactionType: String?,
                val transactionValue: Double?
            ) : Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (transactionDate == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(transactionDate)
                    }
                    // The type string sits between the two flagged doubles and relies on
                    // writeString to carry a null.
                    parcel.writeString(transactionType)
                    if (transactionValue == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(transactionValue)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The date is passed through toDate and formatted with the default-locale
                 * date-time format; a null date, or a null result from toDate, appears as the text
                 * null.
                 */
                override fun toString(): String {
                    return "Type: $transactionType -- Value: $transactionValue -- Date: ${transactionDate?.toDate()?.let { DateFormat.getDateTimeInstance().format(it) }} "
                }

                companion object CREATOR : Parcelable.Creator<Transaction> {
                    override fun createFromParcel(parcel: Parcel): Transaction {
                        // The read order is the date flag and value, then the type string, then
                        // the value flag and value, matching writeToParcel.
                        return Transaction(
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readDouble() else null)
                    }

                    override fun newArray(size: Int): Array<Transaction?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
