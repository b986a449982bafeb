/*
 * Models each row of the linked-accounts list as one sealed type that hands its RecyclerView view
 * type to the base class; the adapter reads viewType to choose a holder and the subtype to choose
 * how to bind it.
 */
package com.raltanex.android.ui.profile.accounts.linked

import app.cards.TitleViewHolder
import `in`.raltanex.R

sealed class AccountListItem(val viewType: Int) {
    data class Subtitle(val text: String) : AccountListItem(TitleViewHolder.VIEW_TYPE)

    data class AccountType(
        val type: String,
        val icon: Int,
        val title: String,
        val subtitle: String,
        val state: AccountState,
        val colorText: String? = null
    ) : AccountListItem(R.layout.item_account_type) {
        /**
         * Decides which trailing icon the adapter shows for the row.
         */
        enum class AccountState { DATA, EMPTY, ERROR }
    }

    class UnverifiedAccount protected constructor() : AccountListItem(0) {
        override fun equals(other: Any?): Boolean {
            return this === other || other is UnverifiedAccount
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "UnverifiedAccount(card=null)"
        }
    }
}
