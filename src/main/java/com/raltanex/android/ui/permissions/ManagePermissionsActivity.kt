/*
 * Shows a settings screen with two permission switches and keeps them in step with cached
 * permission data. onCreate inflates the binding and sets up the toolbar, then starts a permission
 * sync, launches a block that runs while the screen is started, and observes the cached
 * permissions mapped to a PermissionResponse. Each emission goes through PermissionResponseHandler
 * to onPermissionChanged, which re-sets both switches with their listeners detached. The binding
 * must exist before setupObservers runs, because every emission writes to it.
 */
package com.raltanex.android.ui.permissions

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.actions.FeatureBaseActivity
import app.binding.ToggleSettingsBinding
import androidx.lifecycle.lifecycleScope
import app.click2.ViewClickHandler
import com.raltanex.common.model.CommonTitleCtaModel
import com.raltanex.common.model.PermissionResponse
import com.raltanex.common.model.PermissionType
import app.data.coroutines.PermissionResponseMapper
import kotlinx.coroutines.launch
import permissionsui.EcasCheckedChangeListener
import permissionsui.ScreenRecordCheckedChangeListener
import permissionsui.StartedPermissionsBlock
import app.ui.listeners.ToolbarTintListener
import app.common.format.applyBasierFont
import app.common.format.numberToDp

class ManagePermissionsActivity : FeatureBaseActivity() {

    private val screenName = "ManagePermissions"

    override fun getScreenName(): String = screenName

    private var isLoading = true

    fun hasCollapsingToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToggleSettingsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // Runs before setupObservers because the lateinit binding is read by every permission
        // update; reversing the order could throw when an emission arrives.
        binding.setupViews()
        isLoading = false
        setupObservers()
    }

    private fun setupObservers() {

        // sync the permission state
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the sync is tied to this activity's lifetime.
            getUserConfig()?.syncPermission()
        }

        getPermissionObserver()

        // With no user config, nothing is observed and the switches keep their layout defaults.
        getUserConfig()?.let { config ->
            val permissions = config.getPrimaryCacheDao().observeByKey("KEY_COMMON_CACHE_PERMISSIONS")
                .map(PermissionResponseMapper)
            // Observing with this activity as the owner delivers values only while it is started.
            permissions.observe(this, Observer<PermissionResponse?>(PermissionResponseHandler(this)))
        }
    }

    /**
     * launchWhenStarted runs the block only once the activity reaches the started state.
     */
    private fun getPermissionObserver() = lifecycleScope.launchWhenStarted(StartedPermissionsBlock(this, null))

    internal var titleCta: CommonTitleCtaModel? = null

    internal lateinit var binding: ToggleSettingsBinding

    private fun ToggleSettingsBinding.setupViews() {
        confirmInvestmentCollapsingToolbar.applyBasierFont()
        confirmInvestmentToolbar.title = "Manage permissions"
        confirmInvestmentCollapsingToolbar.title = "Manage permissions"
        val offset = numberToDp(24.0f, this@ManagePermissionsActivity)
        confirmInvestmentAppBar.addOnOffsetChangedListener(ToolbarTintListener(
                offset,
                this@ManagePermissionsActivity,
                this
        ))
        confirmInvestmentToolbar.setNavigationOnClickListener(ViewClickHandler(this@ManagePermissionsActivity, 2))
    }

    private fun onPermissionChanged(response: PermissionResponse?) {
        response?.let {
            binding.updateEcasPermission(it)
            binding.updateScreenRecordPermission(it)
        }
    }

    private fun ToggleSettingsBinding.updateEcasPermission(permissionResponse: PermissionResponse) {
        val isEnabled = permissionResponse.isGranted(PermissionType.EcasRefresh)
        // Detaching the listener first means setting isChecked in code does not fire it as if the
        // user had toggled. The same listener is attached again afterwards.
        profileEcasSwitch.setOnCheckedChangeListener(null)
        profileEcasSwitch.isChecked = isEnabled
        profileEcasSwitch.setOnCheckedChangeListener(ecasSwitchListener)
    }

    private fun ToggleSettingsBinding.updateScreenRecordPermission(permissionResponse: PermissionResponse) {
        // This switch takes its state from the user config, not from the response. A missing
        // config gives false, so the switch is unchecked.
        val isEnabled = getUserConfig()?.isDefaultEnabled == true
        profileScreenRecordSwitch.setOnCheckedChangeListener(null)
        profileScreenRecordSwitch.isChecked = isEnabled
        profileScreenRecordSwitch.setOnCheckedChangeListener(screenRecordSwitchListener)
    }

    /**
     * Adapts the LiveData callback to onPermissionChanged, which ignores null responses.
     */
    private class PermissionResponseHandler(
        private val activity: ManagePermissionsActivity
    ) : Function1<PermissionResponse?, Unit> {

        override fun invoke(permissionResponse: PermissionResponse?) {
            activity.onPermissionChanged(permissionResponse)
        }
    }

    /**
     * The listeners are created once at construction and re-attached after each programmatic
     * update.
     */
    private val ecasSwitchListener = EcasCheckedChangeListener(this, 0)

    internal val screenRecordSwitchListener = ScreenRecordCheckedChangeListener(this, 0)
}
