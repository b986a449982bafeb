/*
 * Shows a confirmation screen after the user connects with a CA and offers one button back to
 * where the flow began. onCreate reads the advanced profile through UserProfileManager and records
 * a tracking event. It puts the assigned CA's name into the success message. The boolean extra
 * "key_is_from_tax" picks both the button label and the destination, TaxActivity or
 * WealthOfficeActivity.
 */
package com.raltanex.android.ui.tax

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.raltanex.android.R
import com.raltanex.common.wealthoffice.WealthOfficeActivity
import com.raltanex.base.activity.BaseFlowActivity
import com.raltanex.core.BaseApplication
import app.common.view.DebouncedClickListener
import com.raltanex.data.profile.UserProfileManager
import com.shared.app.ext.util.AppUtils

class ConnectCaSuccessActivity : BaseFlowActivity() {

    override val lightStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_ca_success)
        val componentFactory = (application as BaseApplication).componentFactory
        val profile = UserProfileManager.getInstance(componentFactory).advancedProfile
        // A missing profile, or a profile with no assigned CA, leaves this null, and null is then
        // passed as the format argument of the message.
        val assignedCa = profile?.assignedCA?.name
        AppUtils.trackEvent(this, "Adviser Connect with CA clicked")

        val textProfileCA = findViewById<TextView>(R.id.textSuccessMessage)
        textProfileCA.text = getString(R.string.connect_ca_success, assignedCa)
        // The extra defaults to false, so a caller that omits it is sent back to the wealth
        // office.
        val redirectToTax = intent.getBooleanExtra("key_is_from_tax", false)
        val continueButton = findViewById<Button>(R.id.successButton)
        continueButton.text = if (redirectToTax) "Go back to tax analysis" else "Go back to wealth office"
        // The 500 ms value is the window handed to DebouncedClickListener, so repeated taps go
        // through onDebouncedClick and not straight to startActivity.
        continueButton.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val intent = Intent(this@ConnectCaSuccessActivity, if (redirectToTax) TaxActivity::class.java else WealthOfficeActivity::class.java)
                // CLEAR_TOP returns to an existing destination instance by dropping the screens
                // above it, and finish() removes this screen as well.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        })
    }

    companion object
}
