/*
 * Turns each UiState from the NSDL ideas flow into changes on NSDLIdeasActivity. A Success is
 * unwrapped to an NsdlIdeasState that picks the screen. Loading rebuilds the step list and shows
 * EnableIdeasFragment, Success clears the back stack and shows NsdlIdeasSuccessFragment, Failure
 * opens AboutNsdlSheet, and other inner states only hide loading. A failed UiState shows an error
 * alert, Idle shows progress, and any other state does nothing.
 */
package app.nsdl.ideas

import android.view.View
import app.actions.FeatureBaseActivity
import app.common.format.FragmentNavigator
import app.loan.stages.StageStatus
import app.loan.stages.StepData
import app.resource.UiState
import feature.stocks.ui.add.nsdlIdeas.NSDLIdeasActivity
import `in`.raltanex.R

internal class NsdlIdeasStateHandler(val activity: NSDLIdeasActivity) : Function1<UiState<Any?>, Unit> {
    override fun invoke(state: UiState<Any?>) {

        if(state is UiState.Success<Any?>){
            val nsdlState = state.data as NsdlIdeasState
            val position = NSDLIdeasActivity.DEFAULT_INDEX
            // Loading is hidden for every Success before the inner state is examined, including
            // the Failure case that only opens the sheet.
            activity.hideLoading()

            if(nsdlState is NsdlIdeasState.Loading) {
                activity.apply {
                    // Ids 0 and 1 are added as done and id 2 as in progress and current, so the
                    // list always has three rows.
                    val list = mutableListOf<StepData>()
                    (0..1).forEach {
                        list.add(
                            StepData(
                                id = it,
                                title = if (it == 0) "Activate RenveMex" else "Auto track stocks",
                                status = StageStatus.DONE,
                                isCurrentStep = false
                            )
                        )
                    }
                    list.add(
                        StepData(
                            id = 2,
                            title = "Enable NSDL account",
                            status = StageStatus.IN_PROGRESS,
                            isCurrentStep = true
                        )
                    )

                    // The old count is read before clearing so the removal notice covers every old
                    // row. The insert then starts at the count read after the clear; for example,
                    // three old rows give remove(0, 3) then insert(0, 3) when itemCount follows
                    // stages.
                    val itemCount = adapter.itemCount
                    adapter.stages.clear()
                    adapter.notifyItemRangeRemoved(0, itemCount)

                    val count: Int = adapter.itemCount
                    adapter.stages.addAll(list)
                    adapter.notifyItemRangeInserted(count, list.size)

                    // Ui related changes
                    binding.apply {
                        imageBack.visibility = View.GONE
                    }

                    FragmentNavigator.replace(
                        activity,
                        EnableIdeasFragment(),
                        R.id.fragmentHolder,
                        false,
                        false
                    )
                }
            }

            else if(nsdlState is NsdlIdeasState.Success) {
                activity.apply {
                    // Ui related changes
                    binding.apply {
                        imageBack.visibility = View.GONE
                        stagesRecyclerView.visibility = View.GONE
                    }

                    // popBackStackImmediate pops synchronously, so the count drops on each pass.
                    // The asynchronous popBackStack would leave the count unchanged, and the loop
                    // would never end.
                    while (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStackImmediate()
                    }

                    FragmentNavigator.replace(
                        activity,
                        NsdlIdeasSuccessFragment(),
                        R.id.fragmentHolder,
                        false,
                        false
                    )
                }
            }

            else if(nsdlState is NsdlIdeasState.Failure) {
                AboutNsdlSheet().show(activity.supportFragmentManager, AboutNsdlSheet::class.java.simpleName)
            }
        }

        else if(state is UiState.Failure){
            activity.hideLoading()
            FeatureBaseActivity.showSimpleErrorAlert(activity, state.message)
        }

        else if(state is UiState.Idle){
            activity.showProgress()
        }
    }

}
