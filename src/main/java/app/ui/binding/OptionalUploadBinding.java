/*
 * Wraps one inflated upload layout, giving typed access to three buttons, three image views, four
 * text views and three constraint containers beneath a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind, and bind can also be called on an existing tree. bind
 * resolves all thirteen ids in a fixed order and throws a NullPointerException naming the first
 * one not found. An instance it returns therefore has every field set from the one tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_optional_upload_widget: the views its callers use, looked up by id. */
public final class OptionalUploadBinding implements ViewBinding {
    /**
     * Outermost view and getRoot's result; bind fills it by casting its argument to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final Button button3;

    @NonNull
    public final AppCompatImageView ivUploadedImage;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final AppCompatImageView logo2;

    @NonNull
    public final AppCompatTextView optionDivider;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvUploadError;

    @NonNull
    public final ConstraintLayout viewOption1;

    @NonNull
    public final ConstraintLayout viewOption2;

    @NonNull
    public final ConstraintLayout viewParent;

    /**
     * Stores each view as passed, with no lookups or null checks; bind is the path that enforces
     * both.
     */
    public OptionalUploadBinding(@NonNull LinearLayout rootView, @NonNull Button button1, @NonNull Button button2, @NonNull Button button3, @NonNull AppCompatImageView ivUploadedImage, @NonNull AppCompatImageView logo1, @NonNull AppCompatImageView logo2, @NonNull AppCompatTextView optionDivider, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvUploadError, @NonNull ConstraintLayout viewOption1, @NonNull ConstraintLayout viewOption2, @NonNull ConstraintLayout viewParent) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.ivUploadedImage = ivUploadedImage;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.optionDivider = optionDivider;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvUploadError = tvUploadError;
        this.viewOption1 = viewOption1;
        this.viewOption2 = viewOption2;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes have no container to apply to
     * and the view stays detached.
     */
    @NonNull
    public static OptionalUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater only for layout params, and always with attach false. The root
     * is added with addView when attachToParent is true, which needs parent to be non-null, and
     * the root is what gets bound.
     */
    @NonNull
    public static OptionalUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_optional_upload_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionalUploadBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor. Because ids are
        // tried in a fixed order, only the first absent one is reported: missing logo2 and
        // tv_upload_error yields logo2.
        missingId:
        {
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.button2;
            Button button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }
            id = R.id.button3;
            Button button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }
            // From here most ids use underscore names that differ in form from the field names, so
            // search by the id, not the field, when changing the layout.
            id = R.id.iv_uploaded_image;
            AppCompatImageView ivUploadedImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadedImage == null) {
                break missingId;
            }
            id = R.id.logo1;
            AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.option_divider;
            AppCompatTextView optionDivider = ViewBindings.findChildViewById(rootView, id);
            if (optionDivider == null) {
                break missingId;
            }
            id = R.id.tv_title1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tv_title2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.tv_upload_error;
            AppCompatTextView tvUploadError = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadError == null) {
                break missingId;
            }
            id = R.id.view_option1;
            ConstraintLayout viewOption1 = ViewBindings.findChildViewById(rootView, id);
            if (viewOption1 == null) {
                break missingId;
            }
            id = R.id.view_option2;
            ConstraintLayout viewOption2 = ViewBindings.findChildViewById(rootView, id);
            if (viewOption2 == null) {
                break missingId;
            }
            id = R.id.view_parent;
            ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
            if (viewParent == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeed; the cast throws ClassCastException
            // if the root passed in is not a LinearLayout.
            return new OptionalUploadBinding((LinearLayout) rootView, button1, button2, button3, ivUploadedImage, logo1, logo2, optionDivider, tvTitle1, tvTitle2, tvUploadError, viewOption1, viewOption2, viewParent);
        }
        // Converts the failing numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
