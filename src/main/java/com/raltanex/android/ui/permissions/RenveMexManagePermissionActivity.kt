package com.raltanex.android.ui.permissions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FeatureBaseActivity
import app.binding.ToolbarBinding
import app.common.view.LambdaViewModelFactory
import app.data.coroutines.UserRepository
import app.ui.ActionCallbacks
import app.ui.listeners.DelinkEventHandler
import app.ui.listeners.ListUpdateAction
import app.ui.listeners.PermissionAdapter
import com.raltanex.common.model.Account
import com.raltanex.common.model.GmailData
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.launch
import talsaria.PermissionState
import talsaria.RenveMexManagePermissionViewModel

/**
 * IndAssure: the permissions of one connected Gmail account (extra "account"): its e-mail with a
 * switch to delink it, and the portfolios tracked from it, each with a sync switch, for the
 * investment type in the extra "investmentTypeId".
 */
class RenveMexManagePermissionActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "RenveMexManagePermission"

    val account: Account? by lazy { intent?.getParcelableExtra<Account>("account") }

    val investmentTypeId: String? by lazy { intent?.getStringExtra("investmentTypeId") }

    val viewModel: RenveMexManagePermissionViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            RenveMexManagePermissionViewModel(
                UserRepository.getInstance(application as BaseApplication),
                account?.id?.toIntOrNull() ?: 0
            )
        })[RenveMexManagePermissionViewModel::class.java]
    }

    /** The e-mail the delink sheet was opened for. */
    var selectedGmailData: GmailData? = null

    /** Whether the toolbar is shown collapsed (ToolbarOffsetListener keeps it). */
    var chartShown = false

    val permissionAdapter = lazy { PermissionAdapter(ManagePermissionsCallbacks(this)) }

    lateinit var toolbarBinding: ToolbarBinding

    /**
     * The Google sign-in that confirms a delink: a token disconnects the e-mail; no token sets the
     * e-mail's switch back.
     */
    val actionCallback: ActionCallbacks = object : ActionCallbacks {
        override fun onSelect(emailId: String, token: String) {
            lifecycleScope.launch { viewModel.delink(emailId) }
        }

        override fun onToggle(isEnabled: Boolean) {
            viewModel.mutableState.value = PermissionState.ChangeSwitch(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarBinding = ToolbarBinding.inflate(layoutInflater)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@RenveMexManagePermissionActivity)
            adapter = permissionAdapter.value
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbarBinding.root)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(root)
        toolbarBinding.toolbar.title = "Manage permissions"
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel.state.observe(this, Observer(DelinkEventHandler(this)))
        viewModel.sections.observe(this, Observer(ListUpdateAction(this)))
    }

    /** The view whose context DelinkCancelAction tracks with. */
    fun contextHolder(): View = window.decorView

    fun dismissProgress() = hideProgress()
}
