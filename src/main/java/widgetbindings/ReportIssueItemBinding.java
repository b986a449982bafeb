/*
 * Wraps a row whose whole layout is one radio button, so bind does no child lookups: it checks the
 * view for null, casts it and passes it as both fields.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.radiobutton.MaterialRadioButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout report_issue_item: the row is a single radio button (id radioButton), root and view in one. */
public final class ReportIssueItemBinding implements ViewBinding {
    /**
     * Built by bind, rootView and radioButton are the same object, so state set through one is
     * seen through the other.
     */
    @NonNull
    public final MaterialRadioButton rootView;

    @NonNull
    public final MaterialRadioButton radioButton;

    public ReportIssueItemBinding(@NonNull MaterialRadioButton rootView, @NonNull MaterialRadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public MaterialRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportIssueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_issue_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportIssueItemBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView, before the cast; there is no id to
        // name since nothing is looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException here.
        MaterialRadioButton radioButton = (MaterialRadioButton) rootView;
        return new ReportIssueItemBinding(radioButton, radioButton);
    }
}
