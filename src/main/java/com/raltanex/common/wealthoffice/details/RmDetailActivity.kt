/*
 * Shows one manager's profile screen, driven by a Manager value and a tax flag carried in the
 * launching intent. The view model is built lazily from the intent's Manager value, and its live
 * data drives the screen: an error closes it, profile data fills the views, and a boolean sets
 * dontAskedAgain. setData binds text, the avatar and the contact listeners, and hides sections
 * whose data is null. The public methods open a connect deeplink or a clipboard sheet for the
 * listeners.
 */
package com.raltanex.common.wealthoffice.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import coil.request.Disposable
import app.actions.BaseActivity
import com.raltanex.common.R
import com.raltanex.common.model.AssignedRM
import com.raltanex.common.model.Manager
import com.raltanex.common.customview.AvatarView
import com.raltanex.core.BaseApplication
import unnamed.ContactLongClickListener

class RmDetailActivity : BaseActivity() {

    companion object {
        private const val KEY_INTENT_DATA = "key_intent_data"
        private const val KEY_IS_FROM_TAX = "key_is_from_tax"

        /**
         * The Manager put here is read back in getManagerType with getParcelableExtra, so both
         * sides must use KEY_INTENT_DATA.
         */
        fun createIntent(context: Context, type: Manager, isFromTax: Boolean): Intent =
            Intent(context, RmDetailActivity::class.java).apply {
                putExtra(KEY_INTENT_DATA, type)
                putExtra(KEY_IS_FROM_TAX, isFromTax)
            }
    }

    /**
     * Holds the current avatar load so it can be disposed before a new load starts and when the
     * activity is destroyed.
     */
    private var coilTag: Disposable? = null
    /**
     * Lazy, so the intent is read on first use in onCreate; a missing extra passes null to the
     * factory unchanged.
     */
    private val viewModel by lazy {
        val application = application as BaseApplication
        ViewModelProvider(
            viewModelStore,
            RmDetailViewModelFactory(application, getManagerType())
        ).get(RmDetailViewModel::class.java)
    }

    /**
     * Reads the intent on every call and returns null when the extra is absent; setData calls it
     * again for the CA check.
     */
    private fun getManagerType(): Manager? =
        intent.getParcelableExtra<Manager>(KEY_INTENT_DATA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rm_details)
        val connectCaButton: TextView = findViewById(R.id.connectCaButton)
        connectCaButton.setOnClickListener(ConnectCaClickListener(500L, 500L, this))
        // Only a true event finishes the screen and shows the error toast; false is ignored.
        viewModel.errorEvent.observe(this, {
            if (it) {
                finish()
                showToast(getString(R.string.common_error))
            }
        })
        // Every emission reruns setData. Views it hides with GONE or INVISIBLE stay hidden on
        // later emissions, because nothing sets them visible again.
        viewModel.rmDetails.observe(this, {
            setData(it)
            openToolTipIfNeeded()
        })
        viewModel.askAgainState.observe(this, {
            // The observed value is inverted, so true from the view model sets dontAskedAgain to
            // false.
            dontAskedAgain = !it
        })
    }

    private fun setData(rm: AssignedRM) {
        // A null name or designation is shown as empty text rather than left unchanged.
        findViewById<TextView>(R.id.rmDetailsTvName).text = rm.name ?: ""
        findViewById<TextView>(R.id.rmDetailsTvDesignation).text = rm.designation ?: ""

        findViewById<TextView>(R.id.rmDetailsContactLabel).apply {
            text = "Contact ${rm.name}"
        }

        // Cancels any unfinished earlier avatar request so only the newest load can set the image.
        coilTag?.apply { if (!isDisposed) dispose() }
        (findViewById<AvatarView>(R.id.rmDetailsAvatar)).loadAvatar(
            rm.displayPic,
            rm.name?.first() ?: ' '
        )?.let { coilTag = it }
        // A value such as 5 shows "5 years"; a null value hides both the value and its label.
        rm.workEx?.let { workEx ->
            findViewById<TextView>(R.id.rmDetailsTvWorkExp).text = "$workEx years"
        } ?: apply {
            findViewById<TextView>(R.id.rmDetailsTvWorkExp).visibility = View.GONE
            findViewById<TextView>(R.id.rmDetailsTvLabelWorkExp).visibility = View.GONE
        }

        rm.educationQualification?.let {
            findViewById<TextView>(R.id.rmDetailsTvQualifications).text = it
        } ?: apply {
            findViewById<TextView>(R.id.rmDetailsTvQualifications).visibility = View.GONE
            findViewById<TextView>(R.id.rmDetailsTvLabelQualifications).visibility = View.GONE
        }

        // The about label is formatted with the manager's name only when a writeup exists.
        rm.writeup?.let {
            findViewById<TextView>(R.id.rmDetailsTvAbout).text = it
            findViewById<TextView>(R.id.rmDetailsTvLabelAbout).text =
                getString(R.string.my_relationship_manager_about_manager, rm.name)
        } ?: apply {
            findViewById<TextView>(R.id.rmDetailsTvLabelAbout).visibility = View.GONE
            findViewById<TextView>(R.id.rmDetailsTvAbout).visibility = View.GONE
        }

        // The phone icon stays only when a number exists and the type is not CA; a null type
        // counts as not CA, so the icon is kept.
        if (rm.mobileNum != null && getManagerType() != Manager.CA) {
            findViewById<ImageView>(R.id.rmDetailsIvPhone).apply {
                setOnClickListener(PhoneClickListener(500L, 500L, this@RmDetailActivity, rm))
                setOnLongClickListener(
                    ContactLongClickListener(
                        1,
                        this@RmDetailActivity,
                        rm
                    )
                )
            }
        } else findViewById<ImageView>(R.id.rmDetailsIvPhone).visibility = View.GONE

        // A missing email uses INVISIBLE rather than GONE, so the icon keeps its space in the
        // layout.
        rm.emailId?.let {
            findViewById<ImageView>(R.id.rmDetailsIvEmail).apply {
                setOnClickListener(EmailClickListener(500L, 500L, it, this@RmDetailActivity, rm))
                setOnLongClickListener(
                    ContactLongClickListener(
                        0,
                        this@RmDetailActivity,
                        rm
                    )
                )
            }
        } ?: apply { findViewById<ImageView>(R.id.rmDetailsIvEmail).visibility = View.INVISIBLE }

        findViewById<AppCompatImageView>(R.id.rmDetailsIvBackPress)
            .setOnClickListener(BackPressClickListener(500L, 500L, this))
    }

    override fun onDestroy() {
        coilTag?.apply { if (!isDisposed) dispose() }
        super.onDestroy()
    }

    /**
     * Left empty because the view model is created lazily on first access.
     */
    override fun initViewModel() {}

    fun openConnectCA() {
        val isFromTax = intent.getBooleanExtra(KEY_IS_FROM_TAX, false)

        openDeeplink(
            StringBuilder()
                .append("https://")
                .append(getString(R.string.deeplink_host))
                .append("/connect/tax")
                .append("?isFromTax=")
                .append(if (isFromTax) "1" else "0")
                .toString()
        )
    }

    fun openClipboardSheet(
        title: String,
        label: String,
        email: String
    ) {
        // Looks up an existing sheet by its class-name tag so repeated taps don't stack duplicate
        // sheets.
        if (supportFragmentManager.findFragmentByTag(ClipboardSheet::class.java.simpleName) == null) {
            val sheet = ClipboardSheet().apply {
                arguments = Bundle().apply {
                    putString("key_dialog_title", title)
                    putString("key_clipboard_label", label)
                    // The email parameter is stored as the clipboard text.
                    putString("key_clipboard_text", email)
                }
            }
            sheet.show(supportFragmentManager, ClipboardSheet::class.java.simpleName)
        }
    }

}
