package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout fragment_fd_add_success: the views its callers use, looked up by id. */
public final class FragmentFdAddSuccessBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textSuccessMessage;

    @NonNull
    public final View addManuallySuccessGoToPortfolio;

    @NonNull
    public final LinearLayout addMoreInvestmentLayout;

    public FragmentFdAddSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textSuccessMessage, @NonNull View addManuallySuccessGoToPortfolio, @NonNull LinearLayout addMoreInvestmentLayout) {
        this.rootView = rootView;
        this.textSuccessMessage = textSuccessMessage;
        this.addManuallySuccessGoToPortfolio = addManuallySuccessGoToPortfolio;
        this.addMoreInvestmentLayout = addMoreInvestmentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdAddSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fd_add_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdAddSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.textSuccessMessage;
            AppCompatTextView textSuccessMessage = c.a_2.i(rootView, id);
            if (textSuccessMessage == null) {
                break missingId;
            }
            id = R.id.addManuallySuccessGoToPortfolio;
            View addManuallySuccessGoToPortfolio = c.a_2.i(rootView, id);
            if (addManuallySuccessGoToPortfolio == null) {
                break missingId;
            }
            id = R.id.addMoreInvestmentLayout;
            LinearLayout addMoreInvestmentLayout = c.a_2.i(rootView, id);
            if (addMoreInvestmentLayout == null) {
                break missingId;
            }
            return new FragmentFdAddSuccessBinding((LinearLayout) rootView, textSuccessMessage, addManuallySuccessGoToPortfolio, addMoreInvestmentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
