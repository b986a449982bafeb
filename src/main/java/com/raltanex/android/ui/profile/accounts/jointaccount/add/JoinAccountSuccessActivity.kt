/*
 * Shows a confirmation screen after a joint account is added, naming every holder passed in the
 * intent. The names list is read lazily and drives two steps: building the message sentence, then
 * styling each name inside it. The close icon goes back, and both buttons open the joint account
 * list and finish this screen. All three clicks go through a 500 ms debounced listener.
 */
package com.raltanex.android.ui.profile.accounts.jointaccount.add

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import com.raltanex.core.util.view.ViewUtils
import app.common.view.DebouncedClickListener
import app.actions.BaseActivity

class JoinAccountSuccessActivity : BaseActivity() {

    companion object {
        private const val KEY_HOLDER_LIST = "key_holder_list"
    }

    override val lightStatusBar: Boolean = true

    /**
     * Null when the intent lacks the extra, in which case the message names nobody.
     */
    private val holderList: ArrayList<String>? by lazy {
        intent?.getStringArrayListExtra(KEY_HOLDER_LIST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_join_account_success)

        val ivClose: ImageView = findViewById(R.id.ivClose)
        ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }

        })

        val btJointAccount: MaterialButton = findViewById(R.id.btJointAccount)
        btJointAccount.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                startActivity(ListJointAccountActivity.createIntent(this@JoinAccountSuccessActivity))
                // Finishing keeps this screen off the back stack, so Back from the list does not
                // return here.
                finish()
            }

        })

        val btInvestmentReady: MaterialButton = findViewById(R.id.btInvestmentReady)
        btInvestmentReady.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                startActivity(ListJointAccountActivity.createIntent(this@JoinAccountSuccessActivity))
                finish()
            }

        })

        // Example: ["A","B","C"] gives "A (First Holder), B (Second Holder) & C (Third Holder)".
        // ["A"] gives just "A (First Holder)". A fourth or later name gets " Holder" with no
        // parentheses.
        val holderNameBuilder = buildString {
            holderList?.forEachIndexed { index, name ->
                if (index != 0) {
                    // Only the last name is joined with " & ". Any earlier non-first name is
                    // joined with ", ", so two names read "A (First Holder) & B (Second Holder)".
                    if (holderList?.lastIndex == index) {
                        append(" & ")
                    } else {
                        append(", ")
                    }

                }
                append(name)
                append(
                    when (index) {
                        0 -> {
                            " (First Holder)"
                        }
                        1 -> {
                            " (Second Holder)"
                        }
                        2 -> {
                            " (Third Holder)"
                        }
                        else -> {
                            " Holder"
                        }
                    }
                )
            }
        }

        val tvMessage: TextView = findViewById(R.id.tvMessage)
        tvMessage.text = "A Joint account with $holderNameBuilder has been added to your account."

        // Each raw name, without its label, is passed to styleWords on text that is already set.
        // This must run after the assignment above.
        holderList?.forEach {
            ViewUtils.Text.styleWords(tvMessage, it)
        }
    }

}
