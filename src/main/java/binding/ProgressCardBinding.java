package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;

/** Binding for the layout progress_card: the views its callers use, looked up by id. */
public final class ProgressCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView leftIcon;

    public ProgressCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView rightIcon, @NonNull ProgressBar progressBar, @NonNull AppCompatImageView leftIcon) {
        this.rootView = rootView;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rightIcon;
            AppCompatImageView rightIcon = c.a_2.i(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = c.a_2.i(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.leftIcon;
            AppCompatImageView leftIcon = c.a_2.i(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            return new ProgressCardBinding((LinearLayout) rootView, rightIcon, progressBar, leftIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
