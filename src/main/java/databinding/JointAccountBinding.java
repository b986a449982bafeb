package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout joint_account: the views its callers use, looked up by id. */
public final class JointAccountBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView layoutCreateJointAccountBack;

    @NonNull
    public final AppCompatTextView formDropdownCreateJointAccountSelectPrimary;

    @NonNull
    public final AppCompatTextView formDropdownCreateJointAccountSelectType;

    public JointAccountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView layoutCreateJointAccountBack, @NonNull AppCompatTextView formDropdownCreateJointAccountSelectPrimary, @NonNull AppCompatTextView formDropdownCreateJointAccountSelectType) {
        this.rootView = rootView;
        this.layoutCreateJointAccountBack = layoutCreateJointAccountBack;
        this.formDropdownCreateJointAccountSelectPrimary = formDropdownCreateJointAccountSelectPrimary;
        this.formDropdownCreateJointAccountSelectType = formDropdownCreateJointAccountSelectType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JointAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JointAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.joint_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JointAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutCreateJointAccountBack;
            AppCompatTextView layoutCreateJointAccountBack = c.a_2.i(rootView, id);
            if (layoutCreateJointAccountBack == null) {
                break missingId;
            }
            id = R.id.formDropdownCreateJointAccountSelectPrimary;
            AppCompatTextView formDropdownCreateJointAccountSelectPrimary = c.a_2.i(rootView, id);
            if (formDropdownCreateJointAccountSelectPrimary == null) {
                break missingId;
            }
            id = R.id.formDropdownCreateJointAccountSelectType;
            AppCompatTextView formDropdownCreateJointAccountSelectType = c.a_2.i(rootView, id);
            if (formDropdownCreateJointAccountSelectType == null) {
                break missingId;
            }
            return new JointAccountBinding((LinearLayout) rootView, layoutCreateJointAccountBack, formDropdownCreateJointAccountSelectPrimary, formDropdownCreateJointAccountSelectType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
