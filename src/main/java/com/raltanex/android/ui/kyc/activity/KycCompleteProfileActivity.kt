/*
 * Shows a list of profile-completion items supplied by a view model, and opens an item's nav_link
 * as a deep link when that item is tapped. onCreate inflates the layout, builds the adapter and
 * click handlers in initUI, and only then subscribes in observeData. The view model's LiveData
 * drives the screen: Loading shows progress, Success hides it and hands the items to the adapter,
 * and Error hides it and shows the error.
 */
package com.raltanex.android.ui.kyc.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.KycCompleteProfileAdapter
import com.raltanex.android.ui.kyc.viewmodel.KycCompleteProfileViewModel
import com.raltanex.common.model.kyc.KycCompleteProfileData
import g.a.b.a.a.DebouncedClickListener
import com.raltanex.core.state.ProposalUiState
import g.a.c.BaseActivity

class KycCompleteProfileActivity: BaseActivity() {

    private val viewModel: KycCompleteProfileViewModel by viewModels {
        // The AndroidViewModelFactory builds the view model with the application instance.
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    companion object {
        fun createIntent(context: Context):Intent{
            return Intent(context, KycCompleteProfileActivity::class.java)
        }
    }

    private lateinit var completeProfileAdapter : KycCompleteProfileAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kyc_complete_profile)
        initUI()
        // Must run after initUI: the Success branch uses the lateinit adapter, and reading it
        // before assignment throws UninitializedPropertyAccessException.
        observeData()

    }

    private fun getItemToOpenPage(data: KycCompleteProfileData.Data) {
        // Tapping an item with a null nav_link does nothing.
        data.nav_link?.let { link->
            openDeeplink(link)
        }
    }

    private fun initUI(){
        completeProfileAdapter = KycCompleteProfileAdapter{
            // The adapter callback passes only a position, so the item is looked up from the
            // adapter itself.
            val item = completeProfileAdapter.getItemAtPosition(it)
            getItemToOpenPage(item)
        }
            findViewById<RecyclerView>(R.id.completeRecyclerView).run{
                adapter = completeProfileAdapter
            }
        findViewById<TextView>(R.id.helpText).setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                openFeedback("")
            }

        })
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                finish()
            }

        })
    }

    override fun needFullScreen(): Boolean {
        return false
    }

    override val lightStatusBar: Boolean = true

    private fun observeData(){
        viewModel.liveDataCompleteProfile.observe(this
        ) { result ->
            when(result){
                is ProposalUiState.Success -> {
                    hideProgress()
                    // result.data must be a KycCompleteProfileData, because any other type throws
                    // ClassCastException here.
                    val listData = (result.data as KycCompleteProfileData).data

                    // A null list is replaced with an empty one, so the adapter always receives a
                    // list.
                    completeProfileAdapter.addItems(listData?: listOf())
                }
                is ProposalUiState.Error -> {
                    hideProgress()
                    showError(result.error)
                }
                ProposalUiState.Loading -> {
                    showProgress()
                }
            }
        }
    }
}
