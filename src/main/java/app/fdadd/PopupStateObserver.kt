/*
 * Observes FdAddUiState for AddDepositStepTwoFragment and turns each ListDialogState into a
 * dropdown. The state's type number picks which of the fragment's ListPopupWindows to use, which
 * input it hangs under and which click listener handles a selection. For each type the window is
 * anchored, given a plain ArrayAdapter over the state's list and given a listener. Then, if the
 * activity is still alive, the scroll and the show are posted to innerScroll so they run later on
 * the UI thread. ErrorState is passed to fragment.showError, and every other state is ignored
 * here.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import app.talvirex.ItemSelectionClickListener

/**
 * Implements a function type, so an instance can be passed wherever a (FdAddUiState) -> Unit
 * callback is expected.
 */
class PopupStateObserver (private val fragment: AddDepositStepTwoFragment): (FdAddUiState) -> Unit {
    override fun invoke(state: FdAddUiState) {
        when (state) {
            is FdAddUiState.ListDialogState -> {
                val type = state.type
                val list = state.list
                // Type numbers with no branch below, such as 1 or 2, fall through and do nothing.
                when (type) {
                    3 -> {
                        // Type 3 uses popupWindowTwo, anchored under inputThree, with
                        // OrganisationChoiceClickListener.
                        fragment.popupWindowTwo?.apply {
                            anchorView = fragment.binding.inputThree
                        }
                        fragment.popupWindowTwo?.setAdapter(
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_list_item_1,
                                list
                            )
                        )
                        // The listener gets the same list as the adapter, so a clicked position
                        // maps to the item that was shown.
                        fragment.popupWindowTwo?.setOnItemClickListener(
                            OrganisationChoiceClickListener(
                                fragment,
                                list
                            )
                        )
                        // Returning here skips only the show; the anchor, adapter and listener set
                        // above stay on the window.
                        if (fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing) {
                            return
                        }
                        // Scrolls to inputTwo while the popup hangs from inputThree; types 3 and 4
                        // scroll to the input before their anchor, while types 5 to 7 scroll to
                        // the anchor itself.
                        fragment.binding.innerScroll.post {
                            fragment.binding.innerScroll.scrollTo(
                                0,
                                fragment.binding.inputTwo.y.toInt()
                            )
                            fragment.popupWindowTwo.show()
                        }
                    }

                    // Type 4 uses popupWindowThree, anchored under inputFour, with
                    // BoundedChoiceClickListener.
                    4 -> {
                        fragment.apply {
                            popupWindowThree?.anchorView = this.binding.inputFour
                            popupWindowThree?.setAdapter(
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    list
                                )
                            )
                            popupWindowThree?.setOnItemClickListener(
                                BoundedChoiceClickListener(
                                    fragment,
                                    list
                                )
                            )
                            // apply is inline, so this return leaves invoke itself, not just the
                            // apply block.
                            if (requireActivity().isDestroyed || requireActivity().isFinishing) {
                                return
                            }
                            binding.innerScroll.post {
                                binding.innerScroll.scrollTo(
                                    0,
                                    binding.inputThree.y.toInt()
                                )
                                popupWindowThree.show()
                            }
                        }
                    }

                    // Type 5 uses popupWindowOne, anchored under inputNine, with
                    // ChoiceClickListener.
                    5 -> {
                        fragment.apply {
                            popupWindowOne?.anchorView = this.binding.inputNine
                            popupWindowOne?.setAdapter(
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    list
                                )
                            )
                            popupWindowOne?.setOnItemClickListener(ChoiceClickListener(fragment, list))
                            if(requireActivity().isDestroyed || requireActivity().isFinishing){
                                return
                            }
                            binding.innerScroll.post {
                                binding.innerScroll.scrollTo(
                                    0,
                                    binding.inputNine.y.toInt()
                                )
                                popupWindowOne.show()
                            }
                        }
                    }
                    // Type 6 uses popupWindowFive, anchored under inputSix, with
                    // SimpleChoiceClickListener.
                    6 -> {
                        fragment.apply {
                            popupWindowFive?.anchorView = this.binding.inputSix
                            popupWindowFive?.setAdapter(
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_list_item_1,
                                    list
                                )
                            )
                            popupWindowFive?.setOnItemClickListener(SimpleChoiceClickListener(fragment, list))
                            if(requireActivity().isDestroyed || requireActivity().isFinishing){
                                return
                            }
                            binding.innerScroll.post {
                                binding.innerScroll.scrollTo(
                                    0,
                                    binding.inputSix.y.toInt()
                                )
                                popupWindowFive.show()
                            }
                        }
                    }
                    // Type 7 uses popupWindowFour, anchored under inputSeven;
                    // ItemSelectionClickListener also gets 1 as its first argument.
                    7 -> {
                        fragment.popupWindowFour?.apply {
                            anchorView = fragment.binding.inputSeven
                        }
                        fragment.popupWindowFour?.setAdapter(
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_list_item_1,
                                list
                            )
                        )
                        fragment.popupWindowFour?.setOnItemClickListener(ItemSelectionClickListener(1, fragment, list))
                        if(fragment.requireActivity().isDestroyed || fragment.requireActivity().isFinishing){
                            return
                        }
                        fragment.binding.innerScroll.post {
                            fragment.binding.innerScroll.scrollTo(
                                0,
                                fragment.binding.inputSeven.y.toInt()
                            )
                            fragment.popupWindowFour.show()
                        }
                    }
                }
            }

            is FdAddUiState.ErrorState -> {
                // Unlike the popup branches, this is called without checking whether the activity
                // is destroyed or finishing.
                fragment.showError(state.message)
            }
            // The other states belong to the activity.
            else -> {}
        }
    }
}
