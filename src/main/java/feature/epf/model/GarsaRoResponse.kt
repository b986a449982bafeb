/*
 * Models a response made of an optional data block and a status code, where the data holds
 * overview figures and two lists of transactions, and lets the whole tree travel through Android
 * Parcels. Every nullable field is written as an int flag (0 for null, 1 for present), followed by
 * the value only when present. Nested objects are written inline through their own writeToParcel
 * and read back by calling their parcel constructor on the same parcel. Each reader must therefore
 * consume exactly what its writer produced, in the same order, or every field after it is misread.
 */
package feature.epf.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level response; its parcel layout is the data flag plus the data tree, then the status flag
 * plus the status value.
 */
data class GarsaRoResponse(
    val `data`: Data?,
    val status: Int?
) : Parcelable {
    data class Data(
        val overview: Overview?,
        val transactions: Transactions?
    ) : Parcelable {
        /**
         * Summary figures; the numeric fields are nullable, so each one needs its own presence
         * flag in the parcel.
         */
        data class Overview(
            val currentValue: Int?,
            val employeeShare: Int?,
            val employerShare: Int?,
            val inceptionDate: Double?,
            val name: String?
        ) : Parcelable {
            /**
             * Reads a flag for each number and reads the value only when the flag is nonzero, so a
             * null writes one int and a present value writes two; for example, currentValue 500 is
             * written as 1, 500, and the reader sees 1 and then reads 500. The name has no flag
             * and relies on readString giving back null for a null string.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                parcel.readString()
            ) {
            }

            /**
             * The write order must match the constructor above: currentValue, employeeShare,
             * employerShare, inceptionDate, then name.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (currentValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(currentValue)
                }
                if (employeeShare == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(employeeShare)
                }
                if (employerShare == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(employerShare)
                }
                if (inceptionDate == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(inceptionDate)
                }
                parcel.writeString(name)
            }

            /**
             * Returns 0 because none of these objects holds file descriptors; the same holds at
             * every level.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up this companion by the name CREATOR when a parcelable is read by
             * class.
             */
            companion object CREATOR : Parcelable.Creator<Overview> {
                override fun createFromParcel(parcel: Parcel): Overview {
                    return Overview(parcel)
                }

                override fun newArray(size: Int): Array<Overview?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the two transaction lists; both the lists and their elements may be null.
         */
        data class Transactions(
            val employeeTransactions: List<Transaction?>?,
            val employerTransactions: List<Transaction?>?
        ) :
            Parcelable {
            /**
             * For each list, reads a list flag, then a count, then for each element an element
             * flag and, when that flag is nonzero, the Transaction fields inline. For example, a
             * list [t, null] is read from 1, 2, 1, <t fields>, 0. An empty list is read from 1, 0
             * and comes back empty rather than null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.run {
                    mutableListOf<Transaction?>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt().takeIf { it != 0 }?.let { Transaction.createFromParcel(parcel) })
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.run {
                    mutableListOf<Transaction?>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt().takeIf { it != 0 }?.let { Transaction.createFromParcel(parcel) })
                        }
                    }
                })

            /**
             * Writes the layout the constructor reads; elements go inline through writeToParcel,
             * so no class name is stored and the reader must already know the element type.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (employeeTransactions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(employeeTransactions.size)
                    employeeTransactions.forEach {
                        if (it == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
                if (employerTransactions == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(employerTransactions.size)
                    employerTransactions.forEach {
                        if (it == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * A single entry, laid out as the date flag and value, the type string, then the value
             * flag and value.
             */
            data class Transaction(
                val transactionDate: Double?,
                val transactionType: String?,
                val transactionValue: Double?
            ) : Parcelable {
                /**
                 * The read order must mirror writeToParcel below, because the Transactions reader
                 * calls this in the middle of a list.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() }) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (transactionDate == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(transactionDate)
                    }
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

                companion object CREATOR : Parcelable.Creator<Transaction> {
                    override fun createFromParcel(parcel: Parcel): Transaction {
                        return Transaction(parcel)
                    }

                    override fun newArray(size: Int): Array<Transaction?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<Transactions> {
                override fun createFromParcel(parcel: Parcel): Transactions {
                    return Transactions(parcel)
                }

                override fun newArray(size: Int): Array<Transactions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Calls the Overview and Transactions parcel constructors directly, so they read from the
         * current parcel position; this matches the inline writes in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { Overview(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run { Transactions(parcel) }) {
        }

        /**
         * Overview is written before transactions; swapping these requires swapping the
         * constructor's reads as well.
         */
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
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GarsaRoResponse> {
        override fun createFromParcel(parcel: Parcel): GarsaRoResponse {
            return GarsaRoResponse(parcel)
        }

        override fun newArray(size: Int): Array<GarsaRoResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only CREATOR uses this; it reads the data tree before the status, matching writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { Data(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }) {
    }

    /**
     * The status is written after the whole data tree, so any change in the nested layout shifts
     * where the status is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (`data` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
