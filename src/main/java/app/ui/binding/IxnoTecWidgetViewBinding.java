/*
 * Holds the views of the ixno_tec_widget_view layout, built either by inflating that layout or by
 * passing an already inflated root to bind. Both inflate overloads end in bind, which looks each
 * child up by id beneath the root and hands the results straight to the constructor. getRoot then
 * returns the LinearLayout that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout ixno_tec_widget_view: the views its callers use, looked up by id. */
public final class IxnoTecWidgetViewBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout, so a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView rightCta;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatTextView title5;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Stores each view as passed; bind supplies the arguments in the same order as the fields are
     * declared.
     */
    public IxnoTecWidgetViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView rightCta, @NonNull LinearLayout itemContainer, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatTextView title5, @NonNull AppCompatImageView logo1, @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.rightCta = rightCta;
        this.itemContainer = itemContainer;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.logo1 = logo1;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IxnoTecWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from. The root's
        // layout_ attributes therefore take effect only once a caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxnoTecWidgetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches afterwards, because an inflate that
        // attaches returns the parent rather than the new layout root, and bind needs the root
        // itself. Passing parent still lets the inflater generate matching layout params.
        View root = inflater.inflate(R.layout.ixno_tec_widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IxnoTecWidgetViewBinding bind(@NonNull View rootView) {
        {
            // findChildViewById searches only the root's descendants, not the root itself, and
            // returns null when no view has the id. The nine lookups map one-to-one onto the
            // constructor's arguments after the root.
            AppCompatImageView rightCta = ViewBindings.findChildViewById(rootView, R.id.rightCta);
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, R.id.itemContainer);
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, R.id.title3);
            AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, R.id.title4);
            AppCompatTextView title5 = ViewBindings.findChildViewById(rootView, R.id.title5);
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, R.id.logo1);
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
            return new IxnoTecWidgetViewBinding((LinearLayout) rootView, rightCta, itemContainer, title1, title2, title3, title4, title5, logo1, bottomLayout);
        }
    }
}
