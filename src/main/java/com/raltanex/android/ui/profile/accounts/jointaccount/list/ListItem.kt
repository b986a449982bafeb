/*
 * Rows for the joint-account list. Each variant passes its layout resource to the constructor:
 * either a plain subtitle, or an account card with its id, holders, family id and action.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

import androidx.annotation.LayoutRes
import `in`.raltanex.R

sealed class ListItem(@LayoutRes open val layoutRes: Int) {

    data class Subtitle(
        val text : String
    ) : ListItem(R.layout.list_subtitle)

    data class JoinAccountDetails(
        val id: Int,
        val accHolders : ArrayList<Data>,
        val state : ListJointAccountAction,
        val familyId: Int,
    ) : ListItem(R.layout.item_join_account) {

        data class Data(
            val name : String,
            val subtitle : String?,
        )
    }

}
