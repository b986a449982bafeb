package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout referral_account: the views its callers use, looked up by id. */
public final class ReferralAccountBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button1Text;

    @NonNull
    public final MaterialButton button1ImageRight;

    public ReferralAccountBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button1Text, @NonNull MaterialButton button1ImageRight) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button1Text = button1Text;
        this.button1ImageRight = button1ImageRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.referral_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.button1;
            MaterialButton button1 = c.a_2.i(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button1Text;
            MaterialButton button1Text = c.a_2.i(rootView, id);
            if (button1Text == null) {
                break missingId;
            }
            id = R.id.button1ImageRight;
            MaterialButton button1ImageRight = c.a_2.i(rootView, id);
            if (button1ImageRight == null) {
                break missingId;
            }
            return new ReferralAccountBinding((LinearLayout) rootView, button1, button1Text, button1ImageRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
