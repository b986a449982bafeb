/*
 * Lists family invites under a toolbar. onCreate checks the three views, binds the list to
 * requestsAdapter and observes the view model's invites through MemberRequestStateObserver.
 * Invites come either from the starting intent's "invites" extra or from fetchInvites. The view
 * model is built through a lambda factory that gives it an AccountTypeRepository made from the
 * application's retrofitFactory.
 */
package com.raltanex.android.ui.profile.family

import app.actions.FeatureBaseActivity
import android.os.Bundle
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerToolbarBinding
import androidx.viewbinding.ViewBindings
import com.raltanex.core.BaseApplication
import app.common.view.LambdaViewModelFactory
import app.family.fetchInvites
import app.family.MemberRequestStateObserver
import app.family.MemberRequestViewModel
import com.raltanex.common.model.accounttype.Invite
import app.family.MemberRequestsAdapter
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.click2.MultiActionClickListener
import app.data.coroutines.AccountTypeRepository
import app.resource.UiState
import scopes.ViewModelScopes

class MemberRequestsActivity : FeatureBaseActivity() {

    private val screenTitle: String = "MemberRequests"

    lateinit var binding: RecyclerToolbarBinding

    /**
     * ViewModelProvider hands back the stored view model after a configuration change, so the
     * factory lambda runs only when none is stored yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, LambdaViewModelFactory {
                MemberRequestViewModel(
                    (application as BaseApplication).retrofitFactory.run {
                        AccountTypeRepository.getInstance(this)
                    }
                )
            }
        )[MemberRequestViewModel::class.java]
    }

    /**
     * Created lazily on its first use in onCreate, so one adapter stays attached to the list for
     * the activity's life.
     */
    internal val requestsAdapter by lazy {
        MemberRequestsAdapter(this)
    }

    override fun getScreenName(): String {
        return screenTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_member_requests, null, false)
        // missingId moves forward before each lookup so the exception names the first absent view.
        // familyShareSwitch must exist, though the binding does not keep it.
        var missingId = R.id.familyList
        val familyList = ViewBindings.findChildViewById(rootView, R.id.familyList) as RecyclerView?
        if (familyList != null) {
            missingId = R.id.familyRequestToolbar
            val toolbar = ViewBindings.findChildViewById(rootView, R.id.familyRequestToolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.familyShareSwitch
                if (ViewBindings.findChildViewById(rootView, R.id.familyShareSwitch) as LinearLayout? != null) {
                    val layout = rootView as CoordinatorLayout
                    binding = RecyclerToolbarBinding(layout, familyList, toolbar)
                    setContentView(layout)
                    setSupportActionBar(binding.toolbar)

                    with(binding.recyclerView) {
                        adapter = requestsAdapter
                        layoutManager = LinearLayoutManager(context)
                    }

                    // Every state set on invites is handled by MemberRequestStateObserver while
                    // the activity is started. An absent or empty extra triggers the fetch. A
                    // non-empty one is read again as Invite items and wrapped in UiState.Success,
                    // with an empty list if that second read gives null.
                    viewModel.invites.observe(this, Observer(MemberRequestStateObserver(this)))

                    // Invites passed in by the caller are shown directly, otherwise they are fetched
                    if(intent.getParcelableArrayListExtra<Parcelable>("invites").isNullOrEmpty()){
                        // The fetch is launched in the scope ViewModelScopes returns for the view
                        // model, not in this activity's lifecycleScope.
                        ViewModelScopes.getViewModelScope(viewModel).launch { viewModel.fetchInvites() }
                    } else
                        viewModel.invites.value = UiState.Success(intent.getParcelableArrayListExtra<Invite>("invites") ?: listOf())

                    binding.toolbar.setNavigationOnClickListener(MultiActionClickListener(this, 5))
                    return
                }
            }
        }
        // The layout lacks a view that the binding requires
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }
}
