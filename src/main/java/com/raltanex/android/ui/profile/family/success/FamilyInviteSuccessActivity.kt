/*
 * Shows the confirmation screen after a family member invite, filling its title and message from
 * an invite payload in the launching intent. onCreate stores the source extra, wires the back,
 * resend and add-member buttons to listeners that receive this activity, and observes the view
 * model's success data. The stored source later decides where back navigation leads.
 */
package com.raltanex.android.ui.profile.family.success

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.ui.profile.family.FamilyActivity
import app.actions.BaseActivity
import com.raltanex.common.model.FamilyInvitePayload
import com.raltanex.core.BaseApplication

class FamilyInviteSuccessActivity: BaseActivity() {

    companion object

    /**
     * Read lazily, on first use in onCreate after the intent is attached; null when the extra is
     * absent.
     */
    private val data: FamilyInvitePayload? by lazy {
        intent?.getParcelableExtra("key_invitee_data")
    }

    private val viewModel: FamilyInviteSuccessViewModel by viewModels {
        FamilyInviteSuccessViewModelFactory(application as BaseApplication)
    }

    override val lightStatusBar: Boolean = true
    /**
     * Stays empty unless the intent carries a source extra, and an empty value sends back presses
     * to the family screen.
     */
    private var source: String = ""

    // An unverified invite goes back normally; any other source returns to the family screen.
    override fun onBackPressed() {
        if(source == "unverified")
            super.onBackPressed()
        else {
            val intent = Intent(this, FamilyActivity:: class.java)
            intent.apply {
                // With CLEAR_TOP, an existing family screen in the task is reused and the
                // activities above it are removed, rather than stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_invite_success)

        if (null != intent) {
            source = intent.getStringExtra("source") ?: ""
        }

        // A payload with an unverified id gets the verification-link title; a missing payload or a
        // null id gets the invited title.
        findViewById<TextView>(R.id.tvTitle).text = if (data?.unverifiedId != null)
            "Verification link has been sent successfully!" else "Family member invited successfully!"

        val inviteeName = "${data?.firstName} ${data?.lastName}"
        findViewById<TextView>(R.id.tvMessage).text = getString(
            R.string.message_family_invitation_success,
            inviteeName, "${data?.inviteeCountryCode}${data?.inviteeMobile}", inviteeName)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(
            FamilyInviteBackClickListener(500L,
                500L, this)
        )
        findViewById<MaterialButton>(R.id.btResend).setOnClickListener(
            FamilyInviteResendClickListener(500L,
                500L, this)
        )
        findViewById<MaterialButton>(R.id.btAddMember).setOnClickListener(
            FamilyInviteAddMemberClickListener(500L,
                500L, this)
        )

        viewModel.successData.observe(this,
            FamilyInviteSuccessObserver(this))
    }

}
