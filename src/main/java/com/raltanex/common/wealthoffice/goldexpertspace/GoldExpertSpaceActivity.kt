/*
 * Shows the gold expert space list screen and handles its actions. init sets up the base
 * activity's call-to-action button, header and RecyclerView, then observes the view model so each
 * successful Details state replaces the adapter's list. The adapter calls back through
 * GoldExpertSpaceListener to open a profile sheet or the subscription paywall deeplink.
 */
package com.raltanex.common.wealthoffice.goldexpertspace

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Button
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.raltanex.common.BaseListActivity
import com.raltanex.common.R
import com.raltanex.common.widget.FadeItemAnimator
import com.raltanex.common.wealthoffice.adapter.GoldExpertSpaceAdapter
import com.raltanex.common.wealthoffice.adapter.GoldExpertSpaceListener
import com.raltanex.common.wealthoffice.goldexpertspace.profile.WealthManagerFragment
import com.raltanex.core.BaseApplication
import com.raltanex.core.state.ProposalUiState
import com.raltanex.core.util.openUrl
import crash.CrashReporter

class GoldExpertSpaceActivity : BaseListActivity(), GoldExpertSpaceListener {

    /**
     * Built on first access, which is the observe call in renderData, using a factory that needs
     * the application cast to BaseApplication.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(application as BaseApplication)).get(GoldExpertViewModel::class.java)
    }
    /**
     * The adapter gets this activity as its listener, so item actions arrive at openProfile and
     * openPaywall.
     */
    private val adapter by lazy { GoldExpertSpaceAdapter(this) }

    override fun init(recyclerview: RecyclerView, cta: Button) {
        showCta(true)
        // The label goes on the button found by id, while the click handler goes on the cta
        // parameter.
        findViewById<MaterialButton>(R.id.btCta).apply {
            text = "Chat with Gold Expert"
        }
        setHeaderTitle("Your gold expert space")
        // Uses ChatClickListener's default 500 ms debounce time.
        cta.setOnClickListener(
            ChatClickListener(activity = this)
        )
        recyclerview.apply {
            layoutManager = LinearLayoutManager(this@GoldExpertSpaceActivity)
            adapter = this@GoldExpertSpaceActivity.adapter
            itemAnimator = FadeItemAnimator()
        }
        // Observation starts only after the adapter is attached, so the first state delivered
        // already has a list to fill.
        renderData()
    }

    private fun renderData() {
        viewModel.uiState.observe(this, Observer {
            // Only Success states are handled; loading, error or other states leave the current
            // list as it is.
            when (it) {
                is ProposalUiState.Success<*> -> {
                    renderSuccess(it.data)
                }
            }
        })
    }

    private fun renderSuccess(data: Any?) {
        // The payload is untyped, so any data other than GoldExpertState.Details is ignored.
        when (data) {
            is GoldExpertState.Details -> {
                adapter.submitList(data.items)
            }
        }
    }

    /**
     * An empty title is returned here; the visible header text comes from setHeaderTitle in init.
     */
    override fun getActivityTitle(): String {
        return ""
    }

    override fun openProfile(content: ProfileList?) {
        // A null profile is ignored, so nothing opens.
        if (content != null) {
            WealthManagerFragment.newInstance(content)
                .show(supportFragmentManager, "WealthManagerFragment")
        }
    }

    override fun openPaywall() {
        val deeplinkHost = getString(R.string.deeplink_host)
        val deeplink = "https://$deeplinkHost/subscription?src=Gold_Expert_Space"
        try {
            if (deeplink.isNotEmpty()) {
                // Restricted to this app's package so the link is handled in-app
                val intent = Intent(Intent.ACTION_VIEW, deeplink.toUri()).also { it.setPackage(packageName) }
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // Records the failure with the link and the exception text, then falls back to openUrl
            // with the same link.
            CrashReporter.getInstance().recordException(IllegalArgumentException("Invalid Deeplink [url -> $deeplink] -- $e"))
            openUrl(deeplink)
        }
    }

    companion object {
    }
}
