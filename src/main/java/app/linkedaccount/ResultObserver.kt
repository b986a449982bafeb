/*
 * Sends a single observed value to whichever owner was given as arg, with the type code choosing
 * the branch that casts both the owner and the value. Depending on the branch, it starts
 * account-type loading, toggles loading and binds a switch response, swaps one widget in a list
 * adapter, updates a masthead label, pushes two detail events, or rebuilds the joint-account form
 * from a view state. Only arg and type are kept between calls, so each emission is handled on its
 * own. Only the value's class and contents decide what happens inside a branch.
 */
package app.linkedaccount

import androidx.lifecycle.Observer
import app.common.format.loadImageUrl
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import app.common.view.updateVisibilityByText
import app.coroutines.scopeOf
import app.dialogs.CommonDialogBuilder
import app.dropdownselect.DropDownSelectFormConfig
import app.dropdownselect.DropDownSelectFormDelegate
import app.dynamicform.config.TextFormConfig
import app.dynamicform.config.TextFormWidgetFactory
import app.investment.period.FdDetail2ViewModel
import app.investment.period.FdDetailEvent
import app.resource.UiState
import app.ui.click.ClickHandler
import app.ui.jointaccount.CreateJointAccountViewState
import app.ui.jointaccount.RefreshAndFinishLambda
import app.ui.jointaccount.ShowDialogLambda
import com.raltanex.android.ui.profile.accounts.linked.AccountTypeViewModel
import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.UpdateLabelData
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMastHeadWidgetView
import com.raltanex.common.model.UserProfileAdvanced
import dashboard.actions.ActionButtonClickListener
import feature.mutualfunds.ui.liquidtofd.LiquidFundToFdRedeemFragment
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailTabFragment
import feature.stocks.ui.usminiapp.miniusstockportfolio.TelviZoPortfolioFragment
import kotlinx.coroutines.launch
import ui.invite.joint.CreateJointAccountActivity

/**
 * One observer is shared by several screens. type picks how arg and the result are cast: 0 is
 * AccountTypeViewModel, 1 is LiquidFundToFdRedeemFragment, 2 is StockDetailTabFragment, 3 is
 * TelviZoPortfolioFragment, 4 is FdDetail2ViewModel, and any other value is
 * CreateJointAccountActivity. A mismatched type and arg pair throws ClassCastException.
 */
class ResultObserver(
    private val arg :Any,
    private val type: Int
)  : Observer<Any?>
{

    /**
     * Null handling differs by branch: branches 0 and 4 skip null, branches 1 and 2 match nothing
     * for null, branch 3 throws at data!! only when a widget view exists, and the default branch
     * throws on its non-null cast.
     */
    override fun onChanged(result: Any?) {
        // Copied to a local so that branches 3, 4 and the default can shadow it with a typed val
        // of the same name.
        val data = result
        when (type) {

            0->{
                val at = arg as AccountTypeViewModel
                val advanced = data as UserProfileAdvanced?
                if (advanced != null) {
                    // Loading runs in the scope returned by scopeOf(at), so onChanged returns
                    // without waiting for loadAccountTypes to finish.
                    scopeOf(at).launch {
                        at.loadAccountTypes(advanced)
                    }
                }
            }
            1->{

                val activity = arg as LiquidFundToFdRedeemFragment
                // Values that are not Idle, Failure or Success, including null, fall through
                // without changing the fragment.
                when(data){
                    is UiState.Idle ->{
                        // Idle turns loading on, and it stays on until a Failure or Success
                        // arrives.
                        activity.setLoadingState(true)
                    }
                    is UiState.Failure ->{
                        activity.setLoadingState(false)

                    }
                    is UiState.Success<*> ->{
                        activity.setLoadingState(false)
                        // The Success payload must be a LiquidFundToFdSwitchConfirmResponse; any
                        // other payload, null included, throws on this cast.
                        val success = (data.data as LiquidFundToFdSwitchConfirmResponse)
                        // Only the response's inner data field is passed to the fragment.
                        activity.bindData(success.data,true)

                    }
                }
            }
            2->{

                val activity = arg as StockDetailTabFragment
                when(data){
                    is IndWhatIfInvestedWidgetConfig ->{
                        // With a null adapter, prevList ends up empty and nothing is submitted.
                        val adapter = activity.adapter

                        // Every IndWhatIfInvestedWidgetConfig in the current list is replaced by
                        // the new config at the same position, and other items are kept. For
                        // example, [A, W1, B] becomes [A, W2, B]. The mapped result is copied into
                        // an ArrayList before submission.
                        val prevList = ArrayList(adapter?.currentList?.map {
                            when(it) {
                                is IndWhatIfInvestedWidgetConfig -> {
                                    // swap the widget config with new one
                                    data
                                }
                                else -> it
                            }
                        }.orEmpty())
                        // Submission is skipped when the adapter is null.
                        adapter?.let { it.submitItems(prevList, null) }
                    }
                }
            }
            3 -> {
                val activity = arg as TelviZoPortfolioFragment
                val data = data as UpdateLabelData?
                activity.mastHeadPresenter?.let {
                    // The widget view is cast to MiniAppPortfolioMastHeadWidgetView?, so a view of
                    // another class throws. A null presenter or view drops the update, and a null
                    // label with a present view throws at data!!.
                    val widgetView = it.widgetView as MiniAppPortfolioMastHeadWidgetView?
                    widgetView?.applyLabelUpdate(data!!)
                }
            }
            4 -> {
                val activity = arg as FdDetail2ViewModel
                val data = data as UserProfileAdvanced?
                if (data != null) {
                    // Two values are set in order. First comes InterestSuccess with the assigned
                    // RM's name, picture and designation, each null when assignedRM is null. Then
                    // comes Empty.
                    activity.mutableDetailEvents.setValue(
                        UiState.Success<FdDetailEvent>(
                            FdDetailEvent.InterestSuccess(
                                data.assignedRM?.name,
                                data.assignedRM?.displayPic,
                                data.assignedRM?.designation
                            )
                        )
                    )
                    // This second setValue replaces InterestSuccess, so the value held afterwards
                    // is Empty.
                    activity.mutableDetailEvents.setValue(UiState.Success<FdDetailEvent>(FdDetailEvent.Empty))

                }

            }
            else ->{

                // Any type outside 0 to 4 lands here. The default branch expects a non-null
                // CreateJointAccountViewState and throws on anything else.
                val activity = arg as CreateJointAccountActivity
                val data = data as CreateJointAccountViewState
                // The loader is set on every emission, before the error, form and success steps. A
                // non-empty success below calls showProgress again, so a hidden loader can be
                // turned back on within the same pass.
                if (data.showLoader) {
                    activity.showProgress()
                } else {
                    activity.hideProgress()
                }
                // Null and empty retry messages both skip the dialog. The dialog's content comes
                // from ShowDialogLambda, built from this same state.
                if (!data.errorMessageWithRetry.isNullOrEmpty()) {
                    val showDialogLambda = ShowDialogLambda(activity, data)

                    CommonDialogBuilder(
                        activity,
                        showDialogLambda
                    ).create().show()

                }
                // The form is built only when initUi is present. Each such emission creates new
                // delegates and factories and overwrites the ones the activity holds, and every
                // binding!! throws if the binding is null.
                data.initUi?.let { initUi ->
                    activity.binding!!.root.show()
                    val tv = activity.binding!!.titleText
                    tv.text = initUi.title
                    tv.updateVisibilityByText()

                    val subTitle = activity.binding!!.subtitleText
                    subTitle.text = initUi.subtitle
                    subTitle.updateVisibilityByText()

                    val iv = activity.binding!!.ivCreateJointAccountInfo

                    // A null or empty URL hides the image instead of loading it.
                    if (initUi.imageUrl.isNullOrEmpty()) {
                        iv.hide()
                    } else {
                        iv.show()
                        iv.loadImageUrl(initUi.imageUrl)
                    }

                    val addButton = activity!!.binding!!.addButton
                    // The fixed label is used only when the CTA, its primary or its label is null;
                    // an empty label stays empty.
                    val ctaLabel = initUi.cta?.primary?.label ?: "Add Joint Account"
                    addButton.text = ctaLabel
                    addButton.updateVisibilityByText()
                    // The click handler receives this initUi, so it works from the same content
                    // that was just rendered.
                    addButton.setOnClickListener(ClickHandler(3, activity, initUi))

                    // primary holder selection
                    val primarySelect = initUi.primarySelection?.dynamicField
                    val primaryDropDown = activity!!.binding!!.formDropdownCreateJointAccountSelectPrimary
                    if (primarySelect != null) {
                        primaryDropDown.show()
                        // The two dropdowns get distinct tags, 0 here and 1 for the type
                        // selection.
                        primaryDropDown.tag = 0
                        // The delegate is stored on the activity first and then cast back to call
                        // bind; the cast holds because the field was just assigned.
                        activity.primaryHolder =
                            DropDownSelectFormDelegate(primaryDropDown, activity)
                        (activity.primaryHolder as DropDownSelectFormDelegate).bind(
                            DropDownSelectFormConfig(
                                primarySelect
                            )
                        )

                    } else {
                        primaryDropDown.hide()
                    }

                    // The secondary first name, last name and PAN fields all follow the same rule.
                    // When the dynamicField is present, the view is shown and a fresh
                    // TextFormWidgetFactory is bound. Otherwise the view is hidden and the
                    // activity field keeps its earlier value.
                    val primaryHolderFnLn =
                        initUi.secondarySelection?.secondaryHolderFirstName?.dynamicField
                    val primaryHolderFnLnFormView = activity.binding!!.formTextCreateJointAccountSecondaryFname
                    if (primaryHolderFnLn != null) {
                        primaryHolderFnLnFormView.show()
                        activity.secondaryFnameField = TextFormWidgetFactory(
                            primaryHolderFnLnFormView
                        )
                        (activity.secondaryFnameField as TextFormWidgetFactory).bind(
                            TextFormConfig(
                                primaryHolderFnLn
                            )
                        )

                    } else {
                        primaryHolderFnLnFormView.hide()
                    }
                    val primaryHolderLnLn =
                        initUi.secondarySelection?.secondaryHolderLastName?.dynamicField
                    val primaryHolderLnLnFormView = activity.binding!!.formTextCreateJointAccountSecondaryLname
                    if (primaryHolderLnLn != null) {
                        primaryHolderLnLnFormView.show()
                        activity.secondaryLnameField = TextFormWidgetFactory(
                            primaryHolderLnLnFormView
                        )
                        (activity.secondaryLnameField as TextFormWidgetFactory).bind(
                            TextFormConfig(
                                primaryHolderLnLn
                            )
                        )

                    } else {
                        primaryHolderLnLnFormView.hide()
                    }

                    val primaryHolderPan =
                        initUi.secondarySelection?.secondaryHolderPan?.dynamicField
                    val primaryHolderPanView = activity.binding!!.formTextCreateJointAccountSecondaryPan
                    if (primaryHolderPan != null) {
                        primaryHolderPanView.show()
                        activity.secondaryPanField = TextFormWidgetFactory(
                            primaryHolderPanView
                        )
                        (activity.secondaryPanField as TextFormWidgetFactory).bind(
                            TextFormConfig(
                                primaryHolderPan
                            )
                        )

                    } else {
                        primaryHolderPanView.hide()
                    }
                    // The add-third link is shown only for a non-empty label, and its text is read
                    // again from the same path.
                    val addThirdCta = initUi.thirdSelection?.addThirdCta?.primary?.label
                    val tvAddThird = activity!!.binding!!.tvCreateJointAccountAddThird
                    if (addThirdCta.isNullOrEmpty()) {
                        tvAddThird.hide()
                    } else {
                        tvAddThird.show()
                        val label = initUi.thirdSelection?.addThirdCta?.primary?.label
                        tvAddThird.text = label

                        tvAddThird.setOnClickListener(
                            ActionButtonClickListener(1, activity.binding!!, activity)
                        )
                    }

                    val primaryHolderFirstName =
                        initUi.thirdSelection?.thirdHolderFirstName?.dynamicField
                    val primaryHolderFirstNameFormView = activity.binding!!.formTextCreateJointAccountThirdFname
                    // Unlike the secondary fields, the third-holder fields are never shown or
                    // hidden here. When a dynamicField is null, the view keeps its current
                    // visibility and the activity field keeps its previous factory.
                    if (primaryHolderFirstName != null) {
                        activity.thirdFnameField = TextFormWidgetFactory(
                            primaryHolderFirstNameFormView
                        )
                        (activity.thirdFnameField as TextFormWidgetFactory).bind(
                            TextFormConfig(
                                primaryHolderFirstName
                            )
                        )

                    }

                    val primaryHolderLastName =
                        initUi.thirdSelection?.thirdHolderLastName?.dynamicField
                    val primaryHolderLastNameFormView = activity.binding!!.formTextCreateJointAccountThirdLname
                    if (primaryHolderLastName != null) {
                        activity.thirdLnameField = TextFormWidgetFactory(
                            primaryHolderLastNameFormView
                        )
                        (activity.thirdLnameField as TextFormWidgetFactory).bind(
                            TextFormConfig(
                                primaryHolderLastName
                            )
                        )

                    }

                    // pan form

                    val primaryHolderPanNumber =
                        initUi.thirdSelection?.thirdHolderPan?.dynamicField
                    val primaryHolderPanNumberFormView = activity.binding!!.formTextCreateJointAccountThirdPan
                    if (primaryHolderPanNumber != null) {
                        activity.thirdPanField = TextFormWidgetFactory(
                            primaryHolderPanNumberFormView
                        )
                        (activity.thirdPanField as TextFormWidgetFactory).bind(
                            TextFormConfig(
                                primaryHolderPanNumber
                            )
                        )

                    }

                    // account type selection
                    val typeSelect = initUi.typeSelection?.dynamicField
                    val secondaryDropDown = activity!!.binding!!.formDropdownCreateJointAccountSelectType
                    // This branch mirrors the primary dropdown, except that the tag is 1 and the
                    // delegate is stored as secondaryHolder.
                    if (typeSelect != null) {
                        secondaryDropDown.show()
                        secondaryDropDown.tag = 1
                        activity.secondaryHolder =
                            DropDownSelectFormDelegate(secondaryDropDown, activity)
                        (activity.secondaryHolder as DropDownSelectFormDelegate).bind(
                            DropDownSelectFormConfig(
                                typeSelect
                            )
                        )

                    } else {
                        secondaryDropDown.hide()
                    }
                }
                // This check is independent of errorMessageWithRetry, so a state that sets both
                // opens two dialogs.
                data.errorMessage?.let {
                    if (it.isNotEmpty()) {
                        activity.showErrorDialog(it, "Error", "Ok")
                    }
                }
                // A non-empty success shows progress and passes RefreshAndFinishLambda to
                // refreshUserProfile as its callback.
                data.success?.let {

                    if (it.isNotEmpty()) {
                        activity.showProgress()
                        activity.refreshUserProfile(RefreshAndFinishLambda(activity))
                    }
                }

            }
        }
    }

}
