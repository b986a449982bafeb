/*
 * Binds the withdraw-money layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each of 25 child views by id in a fixed
 * order, then constructs the binding from the root and all of them. The binding keeps nothing
 * beyond its final fields, so it reflects exactly one inflated tree. A layout that lacks any
 * listed id makes bind throw rather than return a partial binding.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Binding for the layout activity_evra_bex_withdraw_money: the neo-bank withdraw screen (back and help buttons, page label, balance with its info icon, amount field with the rupee prefix and error line, the bank panel or the add-bank panel, the continue button, a toast, and the error page with its logo, two titles and close button). */
public final class ActivityEvraBexWithdrawMoneyBinding implements ViewBinding {
    /**
     * The layout's own root, as cast in bind; every other field is a view found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView helpButton;

    /**
     * mainPageBody and errorPageBody are separate containers that bind both requires, so each must
     * exist in the layout.
     */
    @NonNull
    public final ConstraintLayout mainPageBody;

    @NonNull
    public final ConstraintLayout errorPageBody;

    @NonNull
    public final ToastWidgetView toastView;

    @NonNull
    public final AppCompatTextView labelScreen;

    @NonNull
    public final AppCompatTextView tvAcBalance;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final AppCompatTextView tvEnterAmount;

    @NonNull
    public final AppCompatTextView withdrawPrefix;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final AppCompatTextView withdrawalAmountError;

    @NonNull
    public final AppCompatTextView labelTo;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatTextView tvBankname;

    @NonNull
    public final AppCompatImageView ivArrowDown;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final AppCompatImageView ivAddBtn;

    @NonNull
    public final AppCompatTextView tvAddbank;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LottieAnimationView lottieViewLogo;

    @NonNull
    public final AppCompatTextView tvTitle6;

    @NonNull
    public final AppCompatTextView tvTitle7;

    @NonNull
    public final MaterialButton btClose;

    /**
     * The constructor only stores what it is given and checks nothing, so a caller other than bind
     * must supply non-null views of the listed types.
     */
    public ActivityEvraBexWithdrawMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView helpButton, @NonNull ConstraintLayout mainPageBody, @NonNull ConstraintLayout errorPageBody, @NonNull ToastWidgetView toastView, @NonNull AppCompatTextView labelScreen, @NonNull AppCompatTextView tvAcBalance, @NonNull AppCompatImageView ivInfo, @NonNull AppCompatTextView tvEnterAmount, @NonNull AppCompatTextView withdrawPrefix, @NonNull AppCompatEditText amountInput, @NonNull AppCompatTextView withdrawalAmountError, @NonNull AppCompatTextView labelTo, @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatTextView tvBankname, @NonNull AppCompatImageView ivArrowDown, @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView ivAddBtn, @NonNull AppCompatTextView tvAddbank, @NonNull MaterialButton actionButton, @NonNull LottieAnimationView lottieViewLogo, @NonNull AppCompatTextView tvTitle6, @NonNull AppCompatTextView tvTitle7, @NonNull MaterialButton btClose) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.mainPageBody = mainPageBody;
        this.errorPageBody = errorPageBody;
        this.toastView = toastView;
        this.labelScreen = labelScreen;
        this.tvAcBalance = tvAcBalance;
        this.ivInfo = ivInfo;
        this.tvEnterAmount = tvEnterAmount;
        this.withdrawPrefix = withdrawPrefix;
        this.amountInput = amountInput;
        this.withdrawalAmountError = withdrawalAmountError;
        this.labelTo = labelTo;
        this.layout = layout;
        this.ivLogo1 = ivLogo1;
        this.tvBankname = tvBankname;
        this.ivArrowDown = ivArrowDown;
        this.layout2 = layout2;
        this.ivAddBtn = ivAddBtn;
        this.tvAddbank = tvAddbank;
        this.actionButton = actionButton;
        this.lottieViewLogo = lottieViewLogo;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.btClose = btClose;
    }

    /**
     * Returns the stored root, the same object bind received, not a fresh lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvraBexWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is never attached, and the root's layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvraBexWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets bind run before the view joins parent. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_evra_bex_withdraw_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvraBexWithdrawMoneyBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so after a break it still holds the id whose
        // lookup failed.
        int id;
        // Any failed lookup breaks out of this block to the throw below; the block returns only
        // when all 25 views are found.
        missingId:
        {
            // Lookups run in field order, so the first missing id in this order is the one
            // reported. For example, with backButton present and helpButton absent, id is
            // R.id.helpButton at the break, and the message names helpButton.
            id = R.id.backButton;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // generic result is cast to the variable's type. A view of another class under this id
            // therefore fails with a cast exception, not the missing-view error.
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.helpButton;
            AppCompatImageView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.mainPageBody;
            ConstraintLayout mainPageBody = ViewBindings.findChildViewById(rootView, id);
            if (mainPageBody == null) {
                break missingId;
            }
            // errorPageBody is required just as mainPageBody is, so a layout variant without the
            // error page fails here.
            id = R.id.errorPageBody;
            ConstraintLayout errorPageBody = ViewBindings.findChildViewById(rootView, id);
            if (errorPageBody == null) {
                break missingId;
            }
            id = R.id.toastView;
            // toastView must be declared as this custom widget class, or a subclass of it, under
            // the toastView id.
            ToastWidgetView toastView = ViewBindings.findChildViewById(rootView, id);
            if (toastView == null) {
                break missingId;
            }
            id = R.id.labelScreen;
            AppCompatTextView labelScreen = ViewBindings.findChildViewById(rootView, id);
            if (labelScreen == null) {
                break missingId;
            }
            id = R.id.tvAcBalance;
            AppCompatTextView tvAcBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAcBalance == null) {
                break missingId;
            }
            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }
            id = R.id.tvEnterAmount;
            AppCompatTextView tvEnterAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterAmount == null) {
                break missingId;
            }
            id = R.id.withdrawPrefix;
            AppCompatTextView withdrawPrefix = ViewBindings.findChildViewById(rootView, id);
            if (withdrawPrefix == null) {
                break missingId;
            }
            id = R.id.amountInput;
            // amountInput must be an AppCompatEditText, while the prefix and the error line beside
            // it are plain text views.
            AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.withdrawalAmountError;
            AppCompatTextView withdrawalAmountError = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalAmountError == null) {
                break missingId;
            }
            id = R.id.labelTo;
            AppCompatTextView labelTo = ViewBindings.findChildViewById(rootView, id);
            if (labelTo == null) {
                break missingId;
            }
            // The two generically named containers, layout and layout2, are told apart only by id,
            // and each is found anywhere under the root.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            id = R.id.tvBankname;
            AppCompatTextView tvBankname = ViewBindings.findChildViewById(rootView, id);
            if (tvBankname == null) {
                break missingId;
            }
            id = R.id.ivArrowDown;
            AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }
            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }
            id = R.id.ivAddBtn;
            AppCompatImageView ivAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivAddBtn == null) {
                break missingId;
            }
            id = R.id.tvAddbank;
            AppCompatTextView tvAddbank = ViewBindings.findChildViewById(rootView, id);
            if (tvAddbank == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.lottieViewLogo;
            // The Lottie view is looked up like any other; the binding sets no animation on it.
            LottieAnimationView lottieViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewLogo == null) {
                break missingId;
            }
            id = R.id.tvTitle6;
            AppCompatTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }
            id = R.id.tvTitle7;
            AppCompatTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }
            // btClose is the last lookup, so getting past it means every id resolved.
            id = R.id.btClose;
            MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }
            // The root cast requires the layout's top view to be a ConstraintLayout. The arguments
            // follow the constructor's parameter order, so a new view has to be added in three
            // places that must agree: its field, the constructor and this call.
            return new ActivityEvraBexWithdrawMoneyBinding((ConstraintLayout) rootView, backButton, helpButton, mainPageBody, errorPageBody, toastView, labelScreen, tvAcBalance, ivInfo, tvEnterAmount, withdrawPrefix, amountInput, withdrawalAmountError, labelTo, layout, ivLogo1, tvBankname, ivArrowDown, layout2, ivAddBtn, tvAddbank, actionButton, lottieViewLogo, tvTitle6, tvTitle7, btClose);
        }
        // This line is reached only through a break. getResourceName turns the failed id into its
        // full name, of the form package:id/helpButton, for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

