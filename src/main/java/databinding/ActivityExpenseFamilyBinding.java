/*
 * Wraps the activity_expense_family layout: inflate builds the view tree and passes it to bind,
 * which finds four child views by id and reuses the root itself as expenseFamilyRoot. The first id
 * that has no view ends the search and is reported in a NullPointerException. The public
 * constructor lets callers build an instance from views they found themselves, skipping those
 * checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_expense_family (the family SMS-permission screen): the views its callers use, looked up by id. */
public final class ActivityExpenseFamilyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The root itself, under its layout id. */
    @NonNull
    public final ConstraintLayout expenseFamilyRoot;

    @NonNull
    public final AppCompatImageView expenseFamilyBack;

    @NonNull
    public final MaterialButton expenseFamilyDetailsBtRequest;

    @NonNull
    public final AppCompatTextView accessStatusText;

    @NonNull
    public final AppCompatTextView accessDescriptionText;

    public ActivityExpenseFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout expenseFamilyRoot, @NonNull AppCompatImageView expenseFamilyBack, @NonNull MaterialButton expenseFamilyDetailsBtRequest, @NonNull AppCompatTextView accessStatusText, @NonNull AppCompatTextView accessDescriptionText) {
        this.rootView = rootView;
        this.expenseFamilyRoot = expenseFamilyRoot;
        this.expenseFamilyBack = expenseFamilyBack;
        this.expenseFamilyDetailsBtRequest = expenseFamilyDetailsBtRequest;
        this.accessStatusText = accessStatusText;
        this.accessDescriptionText = accessDescriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpenseFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpenseFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and only then adds to the parent when asked, so the root handed to
        // bind is always the layout's own ConstraintLayout; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_expense_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpenseFamilyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first; a null result breaks out of this block with id still
        // naming the view that was not found.
        missingId:
        {
            id = R.id.expenseFamilyBack;
            AppCompatImageView expenseFamilyBack = ViewBindings.findChildViewById(rootView, id);
            if (expenseFamilyBack == null) {
                break missingId;
            }
            id = R.id.expenseFamilyDetailsBtRequest;
            MaterialButton expenseFamilyDetailsBtRequest = ViewBindings.findChildViewById(rootView, id);
            if (expenseFamilyDetailsBtRequest == null) {
                break missingId;
            }
            id = R.id.accessStatusText;
            AppCompatTextView accessStatusText = ViewBindings.findChildViewById(rootView, id);
            if (accessStatusText == null) {
                break missingId;
            }
            id = R.id.accessDescriptionText;
            AppCompatTextView accessDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (accessDescriptionText == null) {
                break missingId;
            }
            // Not looked up: the root serves as its own expenseFamilyRoot, so both fields point to
            // the same view, and the cast fails with ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout expenseFamilyRoot = (ConstraintLayout) rootView;
            return new ActivityExpenseFamilyBinding((ConstraintLayout) rootView, expenseFamilyRoot, expenseFamilyBack, expenseFamilyDetailsBtRequest, accessStatusText, accessDescriptionText);
        }
        // getResourceName resolves the stored numeric id to its package:type/name form; a missing
        // back arrow, for example, is reported under its expenseFamilyBack name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
