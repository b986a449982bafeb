package app.ui.binding;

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

/** Binding for the layout selfie: the views its callers use, looked up by id. */
public final class SelfieBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final AppCompatImageView imageParent;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvError;

    public SelfieBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1, @NonNull AppCompatImageView imageParent, @NonNull AppCompatImageView logo1, @NonNull MaterialButton button2, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvError) {
        this.rootView = rootView;
        this.button1 = button1;
        this.imageParent = imageParent;
        this.logo1 = logo1;
        this.button2 = button2;
        this.tvTitle1 = tvTitle1;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfieBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.button1;
            MaterialButton button1 = c.a_2.i(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.imageParent;
            AppCompatImageView imageParent = c.a_2.i(rootView, id);
            if (imageParent == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = c.a_2.i(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.button2;
            MaterialButton button2 = c.a_2.i(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = c.a_2.i(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = c.a_2.i(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            return new SelfieBinding((LinearLayout) rootView, button1, imageParent, logo1, button2, tvTitle1, tvError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
