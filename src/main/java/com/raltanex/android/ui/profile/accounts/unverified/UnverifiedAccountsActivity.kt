/*
 * Hosts the unverified accounts list on one screen. onCreate inflates the layout and checks that
 * the close image and the fragment holder both exist. It builds the binding from them, and only
 * then sets the content. On a first start it adds UnverifiedAccountsFragment to the holder, and
 * the close image leads back through onBackPressed. If either view is absent, creation ends in a
 * NullPointerException that names it.
 */
package com.raltanex.android.ui.profile.accounts.unverified

import app.actions.FeatureBaseActivity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.FrameImageBinding
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import app.unverified.UnverifiedAccountsFragment

class UnverifiedAccountsActivity : FeatureBaseActivity() {

    private val screenTitle: String = "UnverifiedAccounts"

    lateinit var binding: FrameImageBinding

    override fun getScreenName(): String {
        return screenTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_unverified_accounts, null, false)
        // missingId is moved forward before each lookup, so the exception below names the first
        // view the layout lacks.
        var missingId = R.id.imageClose
        val imageClose = ViewBindings.findChildViewById(rootView, R.id.imageClose) as ImageView?
        if (imageClose != null) {
            missingId = R.id.unverifiedAccountFragmentHolder
            if (ViewBindings.findChildViewById(rootView, R.id.unverifiedAccountFragmentHolder) as FrameLayout? != null) {
                // The holder is only checked for existence and is not kept; the binding stores the
                // root cast to FrameLayout along with the close image.
                val layout = rootView as FrameLayout
                binding = FrameImageBinding(layout, imageClose)
                setContentView(layout)
                // With a saved state, the fragment manager restores the fragment already in the
                // holder, so adding it again would stack a second copy.
                if (savedInstanceState == null) {
                    val accountsFragment = UnverifiedAccountsFragment()
                    val manager = supportFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.add(
                        R.id.unverifiedAccountFragmentHolder,
                        accountsFragment,
                        UnverifiedAccountsFragment::class.java.getSimpleName()
                    )
                    transaction.commit()
                }

                // The 500 ms value is handed to DebouncedClickListener; only onDebouncedClick
                // reaches onBackPressed.
                binding.imageView.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        onBackPressed()
                    }
                })
                return
            }
        }
        // The layout lacks a view that the binding requires
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
