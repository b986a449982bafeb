/*
 * inflate hands each freshly inflated view_radio_btn_sort_filter root to bind, which also works on
 * a root inflated elsewhere and throws naming the first required id it cannot find. A separate
 * inflate overload skips the layout entirely and wraps a RadioButton built in code as an Option.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_radio_btn_sort_filter: the views its callers use, looked up by id. */
public final class RadioButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelection;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView tvRadioButtonDescription;

    @NonNull
    public final AppCompatTextView tvRadioButtonLabel;

    public RadioButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSelection, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView tvRadioButtonDescription, @NonNull AppCompatTextView tvRadioButtonLabel) {
        this.rootView = rootView;
        this.ivSelection = ivSelection;
        this.title3 = title3;
        this.tvRadioButtonDescription = tvRadioButtonDescription;
        this.tvRadioButtonLabel = tvRadioButtonLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the layout's own root rather than the
        // parent; attaching is then done by hand, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_radio_btn_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** One option of the sort-and-filter sheet: a plain radio button, made for [parent], not attached. */
    @NonNull
    public static Option inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // No layout is inflated and no ids are checked; the RadioButton is built from the
        // inflater's context alone.
        return new Option(new android.widget.RadioButton(inflater.getContext()));
    }

    /**
     * A minimal binding whose only view is its root, usable wherever a ViewBinding is expected.
     */
    public static final class Option implements ViewBinding {
        @NonNull
        public final android.widget.RadioButton rootView;

        Option(@NonNull android.widget.RadioButton rootView) {
            this.rootView = rootView;
        }

        @Override
        @NonNull
        public android.widget.RadioButton getRoot() {
            return rootView;
        }
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup so that a break carries the id of the view just
            // found missing; this order decides which id is reported when several are absent.
            id = R.id.iv_selection;
            AppCompatImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.tv_radio_button_description;
            AppCompatTextView tvRadioButtonDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioButtonDescription == null) {
                break missingId;
            }
            id = R.id.tv_radio_button_label;
            AppCompatTextView tvRadioButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRadioButtonLabel == null) {
                break missingId;
            }
            // The root is cast only after all lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new RadioButtonBinding((ConstraintLayout) rootView, ivSelection, title3, tvRadioButtonDescription, tvRadioButtonLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
