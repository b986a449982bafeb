/*
 * Wraps the view_title_logo_widget layout: two logo images and a title text inside a
 * LinearLayoutCompat. inflate builds the tree and hands its root to bind. bind checks the three
 * children in order and throws a NullPointerException naming the first one missing. The
 * constructor stores the views without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_title_logo_widget: the views its callers use, looked up by id. */
public final class TitleLogoBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivLogo1;

    @NonNull
    public final AppCompatImageView ivLogo2;

    @NonNull
    public final TextView tvTitle;

    /**
     * ivLogo1 and ivLogo2 share a type, so swapping the two arguments would compile but exchange
     * the logos.
     */
    public TitleLogoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivLogo1, @NonNull AppCompatImageView ivLogo2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo1 = ivLogo1;
        this.ivLogo2 = ivLogo2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand only when attachToParent is
        // true. A null parent works only with false.
        View root = inflater.inflate(R.layout.view_title_logo_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLogoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            // The layout ids are snake_case (iv_logo1, iv_logo2, tv_title), while the fields are
            // camelCase. Renaming a field does not change which id is looked up.
            id = R.id.iv_logo1;
            AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo1 == null) {
                break missingId;
            }
            id = R.id.iv_logo2;
            AppCompatImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo2 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root is cast to LinearLayoutCompat. A plain LinearLayout root would throw
            // ClassCastException here.
            return new TitleLogoBinding((LinearLayoutCompat) rootView, ivLogo1, ivLogo2, tvTitle);
        }
        // For example, if both logos exist but tv_title is missing, id holds R.id.tv_title and the
        // exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
