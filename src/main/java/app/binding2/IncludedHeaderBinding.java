package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout included_header: the views its callers use, looked up by id. */
public final class IncludedHeaderBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View bottomView;

    public IncludedHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView icon, @NonNull View bottomView) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = c.a_2.i(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = c.a_2.i(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.bottomView;
            View bottomView = c.a_2.i(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            return new IncludedHeaderBinding((LinearLayout) rootView, title, subtitle, icon, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
