/*
 * Binds R.layout.layout_empty_view_widget: a LinearLayout root holding a Button, an
 * AppCompatImageView and two MaterialTextViews. Both inflate overloads hand the inflated root to
 * bind. bind checks the four ids in the order contentCta, contentIv, description, title, and
 * either builds the binding or throws for the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_empty_view_widget: the views its callers use, looked up by id. */
public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button contentCta;

    @NonNull
    public final AppCompatImageView contentIv;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView title;

    /**
     * Public and unchecked: only bind guarantees that the four views were found under this root.
     */
    public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull Button contentCta, @NonNull AppCompatImageView contentIv, @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.contentCta = contentCta;
        this.contentIv = contentIv;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflating, so the root is the view bound. If it is true,
        // parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.layout_empty_view_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup. With description and title both missing, id still
        // holds description when the break leaves the block.
        missingId:
        {
            id = R.id.contentCta;
            Button contentCta = ViewBindings.findChildViewById(rootView, id);
            if (contentCta == null) {
                break missingId;
            }
            id = R.id.contentIv;
            AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }
            id = R.id.description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after every lookup
            // has succeeded.
            return new EmptyViewBinding((LinearLayout) rootView, contentCta, contentIv, description, title);
        }
        // The message uses the resource name of the id, which is readable in a crash log instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
