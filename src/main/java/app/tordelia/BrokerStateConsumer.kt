/*
 * Applies view model states to the sheet. Successful view data fills the heading, title and
 * description and submits the option rows. A successful email trigger attaches its message to rows
 * that have an api CTA. A failure opens an error dialog, and all other states are ignored.
 */
package app.tordelia

import app.actions.FeatureBaseActivity
import app.resource.UiState
import app.common.view.gone
import app.common.view.submitItems
import app.common.view.visible

class BrokerStateConsumer(private val sheet: BrokerNotListedSheet) : (UiState<*>?) -> Unit {
    override fun invoke(state: UiState<*>?) {
        when (state) {
            is UiState.Success -> {
                state.data?.also {
                    when (it) {
                        is BrokerNotListedViewModel.UiState.BrokerNotListedViewData -> {
                            // Throws if the state arrives before the view is inflated.
                            val binding = sheet.binding!!
                            val data = it.data

                            binding.subtitleText.apply {
                                // Heading and description are replaced only when non-blank, so the
                                // layout text stays otherwise. The title instead hides footerText
                                // when blank.
                                if (!data.data?.heading.isNullOrBlank()) {
                                    text = data.data?.heading
                                }
                            }

                            binding.footerText.apply {
                                if (!data.data?.title.isNullOrBlank()) {
                                    visible()
                                    text = data.data?.title
                                } else {
                                    gone()
                                }
                            }

                            binding.titleText.apply {
                                if (!data.data?.description.isNullOrBlank()) {
                                    text = data.data?.description
                                }
                            }

                            // Null option fields become empty strings, and the tag is set only
                            // when recommended is true. orVisible is false only at index 0, so
                            // three options give false, true, true.
                            sheet.adapter?.apply {
                                submitItems(
                                    (data.data?.options ?: emptyList()).mapIndexed { index, optionItem ->
                                        BrokerNotListedOptionViewItem(
                                            title = optionItem?.title ?: "",
                                            logo = optionItem?.logo?.png ?: "",
                                            tag = if (optionItem?.recommended == true) "Recommended" else "",
                                            description = optionItem?.description ?: "",
                                            primaryCta = optionItem?.cta?.primary,
                                            secondaryCta = optionItem?.cta?.secondary,
                                            orVisible = index != 0,
                                        )
                                    },
                                    null
                                )
                            }
                        }

                        is BrokerNotListedViewModel.UiState.EmailTriggeredSuccessfully -> {
                            // Items are changed in place and the list is not resubmitted, so each
                            // matching row needs its own notifyItemChanged to redraw. A row
                            // qualifies if either its primary or secondary CTA has type "api".
                            sheet.adapter?.currentList?.forEachIndexed { index, listItem ->
                                (listItem as? BrokerNotListedOptionViewItem)?.takeIf { item ->
                                    item.primaryCta?.type == "api" || item.secondaryCta?.type == "api"
                                }?.let { item ->
                                    item.infoText = it.message
                                    sheet.adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }

            is UiState.Failure -> {
                (sheet.activity as? FeatureBaseActivity)?.showErrorDialog(
                    state.message,
                    "Error",
                    "Ok",
                )
            }

            else -> Unit
        }
    }
}
