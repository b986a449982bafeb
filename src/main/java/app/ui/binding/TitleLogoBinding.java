package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout title_logo: the views its callers use, looked up by id. */
public final class TitleLogoBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatImageView ivLogo2;

    public TitleLogoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatImageView ivLogo2) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLogoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = c.a_2.i(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivLogo1;
            AppCompatImageView ivLogo1 = c.a_2.i(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            id = R.id.ivLogo2;
            AppCompatImageView ivLogo2 = c.a_2.i(rootView, id);
            if (ivLogo2 == null) {
                break missingId;
            }
            return new TitleLogoBinding((LinearLayout) rootView, tvTitle, ivLogo1, ivLogo2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
