/*
 * Binds a LinearLayout screen with a left pane, two buttons, two labels, a heading, a description
 * and a bullet container. The static bind looks up all eight children by id in a fixed order. It
 * builds the binding only when every one is found; otherwise it throws with the resource name of
 * the first missing id. The constructor just stores references, and getRoot returns the outer
 * LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TwoPaneButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout leftPane;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final AppCompatTextView tvHeading;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final MaterialButton primaryCta;

    @NonNull
    public final LinearLayout bulletRoot;

    /**
     * leftPane and bulletRoot, button and primaryCta, and labelOne and labelTwo are each pairs of
     * one type, so swapped arguments compile; bind passes them in field order.
     */
    public TwoPaneButtonBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout leftPane,
            @NonNull MaterialButton button,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvDesc, @NonNull MaterialButton primaryCta, @NonNull LinearLayout bulletRoot) {
        this.root = root;
        this.leftPane = leftPane;
        this.button = button;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvHeading = tvHeading;
        this.tvDesc = tvDesc;
        this.primaryCta = primaryCta;
        this.bulletRoot = bulletRoot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TwoPaneButtonBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; after a break it is the id whose view was missing.
        int id;
        missingId:
        {
            id = R.id.leftPane;
            LinearLayout leftPane = ViewBindings.findChildViewById(rootView, id);
            if (leftPane == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.tvHeading;
            AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.primaryCta;
            MaterialButton primaryCta = ViewBindings.findChildViewById(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }
            id = R.id.bulletRoot;
            LinearLayout bulletRoot = ViewBindings.findChildViewById(rootView, id);
            if (bulletRoot == null) {
                break missingId;
            }
            // Reached only when all eight lookups returned views. The root is cast unchecked, so a
            // root that is not a LinearLayout throws ClassCastException here.
            return new TwoPaneButtonBinding((LinearLayout) rootView, leftPane, button, labelOne, labelTwo, tvHeading, tvDesc, primaryCta, bulletRoot);
        }
        // For example, if leftPane, button and both labels exist but tvHeading does not, id is
        // R.id.tvHeading. The message then ends with that resource's full name, which
        // getResourceName gives as package, type and entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
