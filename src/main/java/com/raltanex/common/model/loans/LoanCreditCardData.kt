package com.raltanex.common.model.loans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A loan or credit card of the liabilities summary (its loans, credit cards and advisory lists), matched by its id. */
@Parcelize
data class LoanCreditCardData(val id: Int?) : Parcelable
