/*
 * Loads STP education content through the view model's repository and publishes the outcome as a
 * UiState on viewModel.state. On success, the robo and normal content widget lists are each walked
 * in order and turned into typed items. These items, together with the masthead and call-to-action
 * sections, form one EducationViewState. An empty response or an error becomes a Failure state
 * instead. The function suspends, so it must run inside a coroutine, and it reports only through
 * state, returning nothing.
 */
package stp.ui

import androidx.camera.core.impl.a2_2
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.stp.ExpandableItemData
import feature.mutualfunds.models.stp.FaqData
import feature.mutualfunds.models.stp.HeadingData
import feature.mutualfunds.models.stp.MarketSignalData
import feature.mutualfunds.models.stp.StpCalculatorData
import app.resource.UiState

suspend fun fetchStpEducationData(viewModel: StpEducationViewModel, requestParams: Map<String, String>) {
    // The response is matched on its Result subtype, and each branch assigns viewModel.state
    // exactly once.
    when (val stpEducationalResponse = viewModel.repository.fetchStpEducationalData(requestParams)) {
        is Result.Success -> {
            // Widget properties are converted to the model matching their template; unknown templates are skipped
            val faqTags = stpEducationalResponse.data.run {
                ArrayList<Any>().apply {
                    // A null anywhere in the data, contentSection, roboContent, widgets chain
                    // leaves this list empty instead of failing, and item order follows widget
                    // order.
                    data?.contentSection?.roboContent?.widgets?.forEach {
                        when (it.widgetTemplateName) {
                            "robo_stp_text_image" -> {
                                // Only non-null results reach add, so a widget whose call returns
                                // null is dropped; for a non-null item, isWidgetOpen is copied
                                // from the widget.
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), ExpandableItemData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            "robo_stp_description" -> {
                                // Description headings are added without copying isWidgetOpen.
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), HeadingData::class.java)
                            }
                            "stp_calculator" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), StpCalculatorData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            "faqs" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), FaqData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            "stp_market_signal" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), MarketSignalData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            else -> null
                        }?.let { item -> add(item) }
                    }
                }
            }

            val faqSetup = stpEducationalResponse.data.run {
                ArrayList<Any>().apply {
                    // The normal list accepts a different template set, with its own description
                    // and text-image names and no market-signal entry, so a stp_market_signal
                    // widget here is skipped.
                    data?.contentSection?.normalContent?.widgets?.forEach {
                        when (it.widgetTemplateName) {
                           "normal_stp_description" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), HeadingData::class.java)
                            }
                            "normal_stp_text_image" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), ExpandableItemData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            "stp_calculator" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), StpCalculatorData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            "faqs" -> {
                                a2_2.e(it.widgetProperties, BaseApplication.jsonParser(), FaqData::class.java)?.apply {
                                    this.isWidgetOpen = it.isWidgetOpen
                                }
                            }
                            else -> null
                        }?.let { item -> add(item) }
                    }
                }
            }

            // Masthead and CTA are passed on as they are and are null when the response lacks
            // them.
            val mastHead = stpEducationalResponse.data.data?.contentSection?.mastheadContent
            val cta = stpEducationalResponse.data.data?.contentSection?.cta

            viewModel.state.value =
                UiState.Success(
                    StpEducationViewModel.ViewState.EducationViewState(
                        roboStpData = faqTags,
                        normalStpData = faqSetup,
                        stpHeaderData = mastHead,
                        ctaDataStp = cta))
        }

        is Result.SuccessWithNoContent -> {
            // A response with no body carries no error of its own, so a fixed user-facing message
            // is used for the Failure state.
            val emptyMessage = "Something went wrong. Please try again later."
            viewModel.state.value = UiState.Failure(emptyMessage)

        }

        is Result.Error -> {
            // The error's own message goes into the Failure state unchanged, so whatever text the
            // repository's error holds reaches the UI.
            viewModel.state.value =
                UiState.Failure(stpEducationalResponse.error.message)
        }
    }
}
