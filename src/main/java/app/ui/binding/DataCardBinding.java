/*
 * Gives typed access to the data_card layout: a story image logo, two arrow images, a title icon
 * and four text views under a ConstraintLayout root. inflate creates the view tree, optionally
 * attaches it to a parent, and passes the root to bind. bind finds the eight children by id in a
 * fixed order and throws with the resource name of the first one missing.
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
import com.raltanex.common.customview.StoryImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout data_card: the views its callers use, looked up by id. */
public final class DataCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as StoryImageView, so the view under iv_option_logo must be that class; any other view
     * class there makes bind throw ClassCastException.
     */
    @NonNull
    public final StoryImageView ivOptionLogo;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    /**
     * Found under iv_right_arrow_2; ivRightArrow and ivRightArrow2 are separate views with
     * separate ids.
     */
    @NonNull
    public final AppCompatImageView ivRightArrow2;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final AppCompatTextView title4;

    @NonNull
    public final AppCompatImageView titleIcon;

    @NonNull
    public final AppCompatTextView tvActionStatus;

    @NonNull
    public final AppCompatTextView tvOptionLabel;

    /**
     * Stores the root and the eight children as given, in the order bind looks them up.
     */
    public DataCardBinding(@NonNull ConstraintLayout rootView, @NonNull StoryImageView ivOptionLogo, @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivRightArrow2, @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4, @NonNull AppCompatImageView titleIcon, @NonNull AppCompatTextView tvActionStatus, @NonNull AppCompatTextView tvOptionLabel) {
        this.rootView = rootView;
        this.ivOptionLogo = ivOptionLogo;
        this.ivRightArrow = ivRightArrow;
        this.ivRightArrow2 = ivRightArrow2;
        this.title3 = title3;
        this.title4 = title4;
        this.titleIcon = titleIcon;
        this.tvActionStatus = tvActionStatus;
        this.tvOptionLabel = tvOptionLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, leaving the new root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false in the inflater call so the returned view is the data_card root; with
        // a non-null parent the inflater still uses it to create layout params for that root.
        View root = inflater.inflate(R.layout.data_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataCardBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the code after the labelled block knows which id
        // failed.
        int id;
        missingId:
        {
            id = R.id.iv_option_logo;
            StoryImageView ivOptionLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivOptionLogo == null) {
                break missingId;
            }
            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }
            id = R.id.iv_right_arrow_2;
            AppCompatImageView ivRightArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.title4;
            AppCompatTextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            // This id is titleIcon in camel case, unlike the snake case ids around it; the lookup
            // uses R.id.titleIcon exactly.
            id = R.id.titleIcon;
            AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }
            id = R.id.tv_action_status;
            AppCompatTextView tvActionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvActionStatus == null) {
                break missingId;
            }
            id = R.id.tv_option_label;
            AppCompatTextView tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionLabel == null) {
                break missingId;
            }
            // Only reached once all eight views are found; the root must be a ConstraintLayout or
            // the cast throws.
            return new DataCardBinding((ConstraintLayout) rootView, ivOptionLogo, ivRightArrow, ivRightArrow2, title3, title4, titleIcon, tvActionStatus, tvOptionLabel);
        }
        // For example, with the logo and both arrows present but title3 absent, id is R.id.title3
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
