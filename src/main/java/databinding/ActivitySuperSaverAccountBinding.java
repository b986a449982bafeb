package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout activity_super_saver_account: the views its callers use, looked up by id. */
public final class ActivitySuperSaverAccountBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bgTop;

    @NonNull
    public final SwitchCompat checkboxTermsAndCondition;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final MaterialButton ctaButton;

    public ActivitySuperSaverAccountBinding(@NonNull LinearLayout rootView, @NonNull View bgTop, @NonNull SwitchCompat checkboxTermsAndCondition, @NonNull AppCompatImageView ivBack, @NonNull MaterialButton ctaButton) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.checkboxTermsAndCondition = checkboxTermsAndCondition;
        this.ivBack = ivBack;
        this.ctaButton = ctaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuperSaverAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuperSaverAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_super_saver_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuperSaverAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bgTop;
            View bgTop = c.a_2.i(rootView, id);
            if (bgTop == null) {
                break missingId;
            }
            id = R.id.checkboxTermsAndCondition;
            SwitchCompat checkboxTermsAndCondition = c.a_2.i(rootView, id);
            if (checkboxTermsAndCondition == null) {
                break missingId;
            }
            id = R.id.ivBack;
            AppCompatImageView ivBack = c.a_2.i(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ctaButton;
            MaterialButton ctaButton = c.a_2.i(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            return new ActivitySuperSaverAccountBinding((LinearLayout) rootView, bgTop, checkboxTermsAndCondition, ivBack, ctaButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
