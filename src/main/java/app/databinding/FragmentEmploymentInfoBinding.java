package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout fragment_employment_info: the views its callers use, looked up by id. */
public final class FragmentEmploymentInfoBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textEmploymentStatus;

    @NonNull
    public final LinearLayout employerDetailsLayout;

    public FragmentEmploymentInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textEmploymentStatus, @NonNull LinearLayout employerDetailsLayout) {
        this.rootView = rootView;
        this.textEmploymentStatus = textEmploymentStatus;
        this.employerDetailsLayout = employerDetailsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmploymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_employment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmploymentInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.textEmploymentStatus;
            AppCompatTextView textEmploymentStatus = c.a_2.i(rootView, id);
            if (textEmploymentStatus == null) {
                break missingId;
            }
            id = R.id.employerDetailsLayout;
            LinearLayout employerDetailsLayout = c.a_2.i(rootView, id);
            if (employerDetailsLayout == null) {
                break missingId;
            }
            return new FragmentEmploymentInfoBinding((LinearLayout) rootView, textEmploymentStatus, employerDetailsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
