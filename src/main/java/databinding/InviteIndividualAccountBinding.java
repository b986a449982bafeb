/*
 * Inflates or binds the invite_individual_account layout and keeps references to its LinearLayout
 * root and eight child views. These are text views, an image view, a nested LinearLayout and two
 * MaterialButtons. inflate creates the tree and passes its root to bind. bind checks each id in a
 * fixed order and builds the binding only if every one is found, otherwise it throws at the first
 * miss. A binding is either complete or is never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout invite_individual_account: the views its callers use, looked up by id. */
public final class InviteIndividualAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView layoutInviteIndividualAccountBack;

    @NonNull
    public final AppCompatTextView tvInviteIndividualAccountTitle;

    @NonNull
    public final AppCompatTextView tvInviteIndividualAccountSubtitle;

    @NonNull
    public final AppCompatImageView ivInviteIndividualAccountInfo;

    @NonNull
    public final AppCompatTextView btnInviteIndividualAccountCreate;

    @NonNull
    public final LinearLayout layoutInviteIndividualAccountForms;

    @NonNull
    public final MaterialButton btnInviteIndividualAccountPrimary;

    @NonNull
    public final MaterialButton btnInviteIndividualAccountSecondary;

    /**
     * Stores the given views as they are, without checking them; code that builds a binding from
     * scratch should go through bind so that each view has been confirmed to exist.
     */
    public InviteIndividualAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView layoutInviteIndividualAccountBack, @NonNull AppCompatTextView tvInviteIndividualAccountTitle, @NonNull AppCompatTextView tvInviteIndividualAccountSubtitle, @NonNull AppCompatImageView ivInviteIndividualAccountInfo, @NonNull AppCompatTextView btnInviteIndividualAccountCreate, @NonNull LinearLayout layoutInviteIndividualAccountForms, @NonNull MaterialButton btnInviteIndividualAccountPrimary, @NonNull MaterialButton btnInviteIndividualAccountSecondary) {
        this.rootView = rootView;
        this.layoutInviteIndividualAccountBack = layoutInviteIndividualAccountBack;
        this.tvInviteIndividualAccountTitle = tvInviteIndividualAccountTitle;
        this.tvInviteIndividualAccountSubtitle = tvInviteIndividualAccountSubtitle;
        this.ivInviteIndividualAccountInfo = ivInviteIndividualAccountInfo;
        this.btnInviteIndividualAccountCreate = btnInviteIndividualAccountCreate;
        this.layoutInviteIndividualAccountForms = layoutInviteIndividualAccountForms;
        this.btnInviteIndividualAccountPrimary = btnInviteIndividualAccountPrimary;
        this.btnInviteIndividualAccountSecondary = btnInviteIndividualAccountSecondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteIndividualAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteIndividualAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is false so that inflate returns the layout's root and not parent. Layout
        // params still come from parent when a parent is given.
        View root = inflater.inflate(R.layout.invite_individual_account, parent, false);
        if (attachToParent) {
            // parent must not be null in this case; calling inflate(inflater, null, true) throws
            // here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteIndividualAccountBinding bind(@NonNull View rootView) {
        // Only one id is in play at a time: each step overwrites it, so after a break it holds the
        // id that was not found.
        int id;
        missingId:
        {
            // The eight lookups run in the same order as the constructor's parameters. If
            // btnInviteIndividualAccountPrimary were absent, the first six would succeed, id would
            // end as R.id.btnInviteIndividualAccountPrimary, and the secondary button would not be
            // looked up.
            id = R.id.layoutInviteIndividualAccountBack;
            AppCompatTextView layoutInviteIndividualAccountBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutInviteIndividualAccountBack == null) {
                break missingId;
            }
            id = R.id.tvInviteIndividualAccountTitle;
            AppCompatTextView tvInviteIndividualAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteIndividualAccountTitle == null) {
                break missingId;
            }
            id = R.id.tvInviteIndividualAccountSubtitle;
            AppCompatTextView tvInviteIndividualAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteIndividualAccountSubtitle == null) {
                break missingId;
            }
            id = R.id.ivInviteIndividualAccountInfo;
            AppCompatImageView ivInviteIndividualAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteIndividualAccountInfo == null) {
                break missingId;
            }
            // Despite its btn prefix, the layout must declare this view as an AppCompatTextView,
            // because that is the type the binding expects.
            id = R.id.btnInviteIndividualAccountCreate;
            AppCompatTextView btnInviteIndividualAccountCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteIndividualAccountCreate == null) {
                break missingId;
            }
            id = R.id.layoutInviteIndividualAccountForms;
            LinearLayout layoutInviteIndividualAccountForms = ViewBindings.findChildViewById(rootView, id);
            if (layoutInviteIndividualAccountForms == null) {
                break missingId;
            }
            id = R.id.btnInviteIndividualAccountPrimary;
            MaterialButton btnInviteIndividualAccountPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteIndividualAccountPrimary == null) {
                break missingId;
            }
            id = R.id.btnInviteIndividualAccountSecondary;
            MaterialButton btnInviteIndividualAccountSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnInviteIndividualAccountSecondary == null) {
                break missingId;
            }
            // This point is reached only when all eight lookups have returned a view. The cast
            // requires the root to be a LinearLayout.
            return new InviteIndividualAccountBinding((LinearLayout) rootView, layoutInviteIndividualAccountBack, tvInviteIndividualAccountTitle, tvInviteIndividualAccountSubtitle, ivInviteIndividualAccountInfo, btnInviteIndividualAccountCreate, layoutInviteIndividualAccountForms, btnInviteIndividualAccountPrimary, btnInviteIndividualAccountSecondary);
        }
        // getResourceName turns the numeric id into a full package:type/name string, so the
        // message names the missing view in words.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
