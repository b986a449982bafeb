package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout member_request: the views its callers use, looked up by id. */
public final class MemberRequestBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView requestMemberName;

    @NonNull
    public final AppCompatTextView requestMemberNumber;

    @NonNull
    public final AppCompatTextView requestNameTextView;

    @NonNull
    public final MaterialButton rejectButton;

    @NonNull
    public final MaterialButton acceptButton;

    public MemberRequestBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView requestMemberName, @NonNull AppCompatTextView requestMemberNumber, @NonNull AppCompatTextView requestNameTextView, @NonNull MaterialButton rejectButton, @NonNull MaterialButton acceptButton) {
        this.rootView = rootView;
        this.requestMemberName = requestMemberName;
        this.requestMemberNumber = requestMemberNumber;
        this.requestNameTextView = requestNameTextView;
        this.rejectButton = rejectButton;
        this.acceptButton = acceptButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.requestMemberName;
            AppCompatTextView requestMemberName = c.a_2.i(rootView, id);
            if (requestMemberName == null) {
                break missingId;
            }
            id = R.id.requestMemberNumber;
            AppCompatTextView requestMemberNumber = c.a_2.i(rootView, id);
            if (requestMemberNumber == null) {
                break missingId;
            }
            id = R.id.requestNameTextView;
            AppCompatTextView requestNameTextView = c.a_2.i(rootView, id);
            if (requestNameTextView == null) {
                break missingId;
            }
            id = R.id.rejectButton;
            MaterialButton rejectButton = c.a_2.i(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            id = R.id.acceptButton;
            MaterialButton acceptButton = c.a_2.i(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            return new MemberRequestBinding((LinearLayout) rootView, requestMemberName, requestMemberNumber, requestNameTextView, rejectButton, acceptButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
