/*
 * Wraps the bottom_sheet_title_subtitle_common layout: a body holder with its text, an icon, a
 * close image, a title and a second title/body pair. inflate builds the view tree and passes its
 * root to bind. bind checks all seven children in a fixed order and either returns a binding
 * holding every one or throws a NullPointerException naming the first missing id. The constructor
 * only stores what bind gives it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_sheet_title_subtitle_common: the views its callers use, looked up by id. */
public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bodyHolder;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvBody2;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Five parameters are TextView and two are ImageView. Order alone decides, for example,
     * whether a view lands in iconImage or imageClose.
     */
    public TitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bodyHolder, @NonNull TextView bodyTextView, @NonNull ImageView iconImage, @NonNull ImageView imageClose, @NonNull TextView titleText, @NonNull TextView tvBody2, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.bodyHolder = bodyHolder;
        this.bodyTextView = bodyTextView;
        this.iconImage = iconImage;
        this.imageClose = imageClose;
        this.titleText = titleText;
        this.tvBody2 = tvBody2;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added manually when attachToParent is true.
        // That case requires a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_title_subtitle_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleSubtitleBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. After any break it identifies the missing view for
        // the error below.
        int id;
        missingId:
        {
            // Lookups run in declaration order: bodyHolder, bodyTextView, iconImage, imageClose,
            // titleText, tvBody2, tvTitle2. Only the first missing view is reported, so a layout
            // lacking several views shows one error at a time.
            id = R.id.bodyHolder;
            LinearLayout bodyHolder = ViewBindings.findChildViewById(rootView, id);
            if (bodyHolder == null) {
                break missingId;
            }
            // bodyTextView is searched from the root, not from bodyHolder, so it is found wherever
            // it sits under the root.
            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvBody2;
            TextView tvBody2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBody2 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned views. The root is then cast to
            // ConstraintLayout, and any other root type throws ClassCastException.
            return new TitleSubtitleBinding((ConstraintLayout) rootView, bodyHolder, bodyTextView, iconImage, imageClose, titleText, tvBody2, tvTitle2);
        }
        // For example, if the first four views exist but titleText does not, id holds
        // R.id.titleText. The message becomes "Missing required view with ID: " followed by its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
