package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout activity_expense_family: the views its callers use, looked up by id. */
public final class ActivityExpenseFamilyBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View expenseFamilyBack;

    @NonNull
    public final View expenseFamilyDetailsBtRequest;

    public ActivityExpenseFamilyBinding(@NonNull LinearLayout rootView, @NonNull View expenseFamilyBack, @NonNull View expenseFamilyDetailsBtRequest) {
        this.rootView = rootView;
        this.expenseFamilyBack = expenseFamilyBack;
        this.expenseFamilyDetailsBtRequest = expenseFamilyDetailsBtRequest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpenseFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpenseFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_expense_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpenseFamilyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.expenseFamilyBack;
            View expenseFamilyBack = c.a_2.i(rootView, id);
            if (expenseFamilyBack == null) {
                break missingId;
            }
            id = R.id.expenseFamilyDetailsBtRequest;
            View expenseFamilyDetailsBtRequest = c.a_2.i(rootView, id);
            if (expenseFamilyDetailsBtRequest == null) {
                break missingId;
            }
            return new ActivityExpenseFamilyBinding((LinearLayout) rootView, expenseFamilyBack, expenseFamilyDetailsBtRequest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
