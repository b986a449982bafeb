/*
 * Inflates and binds a screen with a collapsing app bar, a progress bar, a continue button and
 * four included blocks: an instruction block, a SIP entry form, a success card and a
 * cancel-instruction block. The two-argument inflate does the work: it inflates the layout without
 * attaching it and looks up each required view by id in a fixed order. It then builds the nested
 * bindings from views found inside each included block and passes everything to the constructor. A
 * missing view stops the walk and raises NullPointerException naming it, and the three-argument
 * inflate wraps this path and optionally attaches the root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import in.raltanex.R;

public final class RebalancingSwitchFundSipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton continueButton;
    /**
     * The binding over the included instruction block, built from views found inside that block's
     * own subtree rather than the whole screen.
     */
    @NonNull
    public final FundHeaderBinding instructionSip;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressView;
    /**
     * The binding over the included form block, built from the block root and seven views found
     * inside it.
     */
    @NonNull
    public final FormBinding sipContainer;
    /**
     * The binding over the included success card, built from the card root and three of its texts.
     */
    @NonNull
    public final StockDetailBinderMain successSwitchCard;

    /**
     * inflate passes the same view for this field and for collapsingToolbar, so both fields name
     * one object.
     */
    @NonNull
    public final CollapsingToolbarLayout missingTxnSubmitCollapsingToolbar;

    /**
     * Created by CancelSipInstructionBlockBinding.bind on the included cancel block, once that
     * block has been found.
     */
    @NonNull
    public final CancelSipInstructionBlockBinding cancelSipInstruction;

    /** successSwitchCard and continueButton under the names the SIP rebalance screen uses. */
    @NonNull
    public final StockDetailBinderMain switchStatus;

    @NonNull
    public final MaterialButton continueBtn;

    /**
     * Does no lookup or checking and only stores what it is given, so every view here was found by
     * inflate or supplied by the caller.
     */
    public RebalancingSwitchFundSipBinding(@NonNull LinearLayout view0,
            @NonNull MaterialButton view1, @NonNull FundHeaderBinding view2,
            @NonNull AppBarLayout view3, @NonNull CollapsingToolbarLayout view4,
            @NonNull Toolbar view5, @NonNull ProgressBar view6,
            @NonNull FormBinding view7, @NonNull StockDetailBinderMain view8, @NonNull CollapsingToolbarLayout missingTxnSubmitCollapsingToolbar, @NonNull CancelSipInstructionBlockBinding cancelSipInstruction) {
        this.rootLayout = view0;
        this.continueButton = view1;
        this.instructionSip = view2;
        this.appBar = view3;
        this.collapsingToolbar = view4;
        this.toolbar = view5;
        this.progressView = view6;
        this.sipContainer = view7;
        this.successSwitchCard = view8;
        // The constructor keeps this separate from collapsingToolbar, so a caller passing two
        // different views gets two different fields.
        this.missingTxnSubmitCollapsingToolbar = missingTxnSubmitCollapsingToolbar;
        this.cancelSipInstruction = cancelSipInstruction;
        this.switchStatus = view8;
        this.continueBtn = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * As inflate(inflater, container), adding the new root to container when attachToParent is
     * true.
     */
    @NonNull
    public static RebalancingSwitchFundSipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        // Always inflates with attachment off, then adds the root itself when asked. container
        // must be non-null in that case, or the addView call throws NullPointerException.
        RebalancingSwitchFundSipBinding binding = inflate(inflater, container);
        if (attachToParent) {
            container.addView(binding.getRoot());
        }
        // The returned root sits in container only when attachToParent was true; otherwise the
        // caller must add it.
        return binding;
    }

    @NonNull
    public static RebalancingSwitchFundSipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup container) {
        // Passing false keeps the inflated root detached, while container, when not null, still
        // supplies layout parameters for it.
        View root = inflater.inflate(R.layout.fragment_rebalacing_switch_fund_sip, container,
                false);
        // id tracks the lookup in progress: every step assigns it before searching, so whichever
        // lookup returns null leaves its own id here for the message at the end.
        int id;
        // Each success branch nests the next lookup, so views are checked strictly in source order
        // and only the first missing one is reported. The cancel block is the one step that leaves
        // by break instead of falling out of the nesting.
        missingId: {
            id = R.id.continueBtn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(root, id);
            if (continueBtn != null) {
                // The included instruction block is found as a plain View and then searched for
                // its own children, so the ids inside it need only be unique within that block.
                id = R.id.instructionContainerSip;
                View instructionContainerSip =
                        ViewBindings.findChildViewById(root, id);
                if (instructionContainerSip != null) {
                    id = R.id.instructionContainer;
                    LinearLayout instructionContainer = ViewBindings.findChildViewById(instructionContainerSip, id);
                    if (instructionContainer != null) {
                        // takes2min and warningImage must exist for inflate to succeed, yet
                        // FundHeaderBinding receives only the block, its inner container and
                        // titleContinue.
                        id = R.id.takes2min;
                        TextView takes2min = ViewBindings.findChildViewById(instructionContainerSip, id);
                        if (takes2min != null) {
                            id = R.id.titleContinue;
                            TextView titleContinue = ViewBindings.findChildViewById(instructionContainerSip, id);
                            if (titleContinue != null) {
                                id = R.id.warningImage;
                                ImageView warningImage = ViewBindings.findChildViewById(instructionContainerSip, id);
                                if (warningImage != null) {
                                    // The block root is cast to ConstraintLayout here, so a block
                                    // with another root type fails with ClassCastException even
                                    // though every child was found.
                                    FundHeaderBinding instructionSip = new FundHeaderBinding((ConstraintLayout) instructionContainerSip, instructionContainer, titleContinue);
                                    // From here the lookups search the whole screen again, for the
                                    // app bar, collapsing toolbar, toolbar, progress bar and
                                    // rebalancing view. The rebalancing view must be present but
                                    // is not kept.
                                    id = R.id.missingTxnSubmitAppBar;
                                    AppBarLayout missingTxnSubmitAppBar = ViewBindings.findChildViewById(root, id);
                                    if (missingTxnSubmitAppBar != null) {
                                        id = R.id.missingTxnSubmitCollapsingToolbar;
                                        CollapsingToolbarLayout missingTxnSubmitCollapsingToolbar = ViewBindings.findChildViewById(root, id);
                                        if (missingTxnSubmitCollapsingToolbar != null) {
                                            id = R.id.missingTxnSubmitToolbar;
                                            Toolbar missingTxnSubmitToolbar = ViewBindings.findChildViewById(root, id);
                                            if (missingTxnSubmitToolbar != null) {
                                                id = R.id.progressView;
                                                ProgressBar progressView = ViewBindings.findChildViewById(root, id);
                                                if (progressView != null) {
                                                    id = R.id.rebalancingView;
                                                    ConstraintLayout rebalancingView = ViewBindings.findChildViewById(root, id);
                                                    if (rebalancingView != null) {
                                                        // The second included block is the SIP form, and its
                                                        // children are searched only inside it.
                                                        id = R.id.sipContainer;
                                                        View sipContainer = ViewBindings.findChildViewById(root, id);
                                                        if (sipContainer != null) {
                                                            id = R.id.labelNewSIP;
                                                            AppCompatTextView labelNewSIP = ViewBindings.findChildViewById(sipContainer, id);
                                                            if (labelNewSIP != null) {
                                                                id = R.id.labelSelectSipDate;
                                                                AppCompatTextView labelSelectSipDate = ViewBindings.findChildViewById(sipContainer, id);
                                                                if (labelSelectSipDate != null) {
                                                                    id = R.id.labelYourSipWillDeduct;
                                                                    AppCompatTextView labelYourSipWillDeduct = ViewBindings.findChildViewById(sipContainer, id);
                                                                    if (labelYourSipWillDeduct != null) {
                                                                        id = R.id.sipAmountError;
                                                                        AppCompatTextView sipAmountError = ViewBindings.findChildViewById(sipContainer, id);
                                                                        if (sipAmountError != null) {
                                                                            id = R.id.sipDateSelector;
                                                                            AppCompatTextView sipDateSelector = ViewBindings.findChildViewById(sipContainer, id);
                                                                            if (sipDateSelector != null) {
                                                                                id = R.id.sipEditText;
                                                                                AppCompatEditText sipEditText = ViewBindings.findChildViewById(sipContainer, id);
                                                                                if (sipEditText != null) {
                                                                                    // This is the same id as the title in the
                                                                                    // instruction block. Searching inside sipContainer
                                                                                    // rather than root picks the copy in this form, so
                                                                                    // the two titles are never confused.
                                                                                    id = R.id.titleContinue;
                                                                                    TextView titleContinue2 = ViewBindings.findChildViewById(sipContainer, id);
                                                                                    if (titleContinue2 != null) {
                                                                                        // zeroCommission must be present, but it is not
                                                                                        // passed to FormBinding.
                                                                                        id = R.id.zeroCommission;
                                                                                        ImageView zeroCommission = ViewBindings.findChildViewById(sipContainer, id);
                                                                                        if (zeroCommission != null) {
                                                                                            // Named sipContainer2 because sipContainer already
                                                                                            // holds the raw View, while the constructor takes
                                                                                            // the FormBinding.
                                                                                            FormBinding sipContainer2 = new FormBinding((ConstraintLayout) sipContainer, labelNewSIP, labelSelectSipDate, labelYourSipWillDeduct, sipAmountError, sipDateSelector, sipEditText, titleContinue2);
                                                                                            // The third included block is the success card.
                                                                                            // successGreen inside it is required, but only the
                                                                                            // card root and its three texts reach
                                                                                            // StockDetailBinderMain.
                                                                                            id = R.id.successdirectswitchcard;
                                                                                            View successdirectswitchcard = ViewBindings.findChildViewById(root, id);
                                                                                            if (successdirectswitchcard != null) {
                                                                                                id = R.id.successGreen;
                                                                                                ImageView successGreen = ViewBindings.findChildViewById(successdirectswitchcard, id);
                                                                                                if (successGreen != null) {
                                                                                                    id = R.id.textSipHold;
                                                                                                    TextView textSipHold = ViewBindings.findChildViewById(successdirectswitchcard, id);
                                                                                                    if (textSipHold != null) {
                                                                                                        id = R.id.textSuccess;
                                                                                                        TextView textSuccess = ViewBindings.findChildViewById(successdirectswitchcard, id);
                                                                                                        if (textSuccess != null) {
                                                                                                            id = R.id.whyholdd;
                                                                                                            TextView whyholdd = ViewBindings.findChildViewById(successdirectswitchcard, id);
                                                                                                            if (whyholdd != null) {
                                                                                                                StockDetailBinderMain successSwitchCard = new StockDetailBinderMain((ConstraintLayout) successdirectswitchcard, textSipHold, textSuccess, whyholdd);
                                                                                                                // The cancel block is the last required view. On a
                                                                                                                // miss, break missingId jumps to the throw with id
                                                                                                                // still set to this block's id.
                                                                                                                id = R.id.cancelSipInstruction;
                                                                                                                View cancelSipInstruction = ViewBindings.findChildViewById(root, id);
                                                                                                                if (cancelSipInstruction == null) {
                                                                                                                    break missingId;
                                                                                                                }
                                                                                                                // missingTxnSubmitCollapsingToolbar is passed twice,
                                                                                                                // filling both collapsingToolbar and
                                                                                                                // missingTxnSubmitCollapsingToolbar, and the root is
                                                                                                                // cast to LinearLayout only at this point.
                                                                                                                return new RebalancingSwitchFundSipBinding((LinearLayout) root, continueBtn, instructionSip, missingTxnSubmitAppBar, missingTxnSubmitCollapsingToolbar, missingTxnSubmitToolbar, progressView, sipContainer2, successSwitchCard, missingTxnSubmitCollapsingToolbar, CancelSipInstructionBlockBinding.bind(cancelSipInstruction));
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if progressView is missing, every earlier lookup has succeeded and id
        // equals R.id.progressView. getResourceName returns that id in package:type/entry form, so
        // the message reads "Missing required view with ID: " followed by the full name ending in
        // id/progressView.
        String missingId = root.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so a caller checking for layout
        // mismatches must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
