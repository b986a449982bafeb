/*
 * Callbacks a joint account row fires when tapped, its CTA is pressed or removal is chosen.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.list

interface JointAccountActionListener {

    fun onItemClicked(item: ListItem.JoinAccountDetails)

    fun onCtaClicked(item: ListItem.JoinAccountDetails)

    fun onRemoveClicked(item: ListItem.JoinAccountDetails)
}
