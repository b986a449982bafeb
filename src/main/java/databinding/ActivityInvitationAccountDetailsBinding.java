package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout activity_invitation_account_details: the views its callers use, looked up by id. */
public final class ActivityInvitationAccountDetailsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView layoutInvitationAccountDetailsBack;

    public ActivityInvitationAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView layoutInvitationAccountDetailsBack) {
        this.rootView = rootView;
        this.layoutInvitationAccountDetailsBack = layoutInvitationAccountDetailsBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvitationAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvitationAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invitation_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvitationAccountDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutInvitationAccountDetailsBack;
            AppCompatTextView layoutInvitationAccountDetailsBack = c.a_2.i(rootView, id);
            if (layoutInvitationAccountDetailsBack == null) {
                break missingId;
            }
            return new ActivityInvitationAccountDetailsBinding((LinearLayout) rootView, layoutInvitationAccountDetailsBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
