/*
 * Inflates or wraps the return-view widget layout and gives callers typed references to its card,
 * trend image and nudge group with icon, text and call-to-action. It also exposes the info and
 * title images and the title, subtitle, right and footer texts. Both inflate overloads end in
 * bind, which finds thirteen views under the root in the constructor's argument order and builds
 * the binding only when every one is present. A missing view makes bind throw a
 * NullPointerException whose message carries the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_return_view_widget: the views its callers use, looked up by id. */
public final class ReturnViewBinding implements ViewBinding {
    /**
     * The layout's root, which bind requires to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardParent;

    @NonNull
    public final ImageView glTrend;

    /**
     * A ConstraintLayout Group, a helper that references other views by id; changing its
     * visibility applies to the views it references. It is looked up by id like the rest.
     */
    @NonNull
    public final Group groupNudge;

    @NonNull
    public final ImageView info;

    @NonNull
    public final AppCompatImageView ivNudgeIcon;

    /**
     * Named ivTitle but found by the id iv_title. Likewise tvFooter, tvRight, tvSubtitle1,
     * tvSubtitle2 and tvTitle map to underscored ids in bind.
     */
    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final MaterialTextView tvNudgeCta;

    @NonNull
    public final MaterialTextView tvNudgeText;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSubtitle1;

    @NonNull
    public final TextView tvSubtitle2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each one
     * was found.
     */
    public ReturnViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardParent, @NonNull ImageView glTrend, @NonNull Group groupNudge, @NonNull ImageView info, @NonNull AppCompatImageView ivNudgeIcon, @NonNull ImageView ivTitle, @NonNull TextView tvFooter, @NonNull MaterialTextView tvNudgeCta, @NonNull MaterialTextView tvNudgeText, @NonNull TextView tvRight, @NonNull TextView tvSubtitle1, @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardParent = cardParent;
        this.glTrend = glTrend;
        this.groupNudge = groupNudge;
        this.info = info;
        this.ivNudgeIcon = ivNudgeIcon;
        this.ivTitle = ivTitle;
        this.tvFooter = tvFooter;
        this.tvNudgeCta = tvNudgeCta;
        this.tvNudgeText = tvNudgeText;
        this.tvRight = tvRight;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the returned view is the widget root for bind. The
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.view_return_view_widget, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, as addView is called on it whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnViewBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error path can report which one failed.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so only the earliest missing
            // id is reported even if several are absent.
            id = R.id.cardParent;
            MaterialCardView cardParent = ViewBindings.findChildViewById(rootView, id);
            if (cardParent == null) {
                break missingId;
            }
            id = R.id.glTrend;
            ImageView glTrend = ViewBindings.findChildViewById(rootView, id);
            if (glTrend == null) {
                break missingId;
            }
            id = R.id.groupNudge;
            Group groupNudge = ViewBindings.findChildViewById(rootView, id);
            if (groupNudge == null) {
                break missingId;
            }
            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.ivNudgeIcon;
            AppCompatImageView ivNudgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNudgeIcon == null) {
                break missingId;
            }
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }
            id = R.id.tv_footer;
            TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }
            id = R.id.tvNudgeCta;
            MaterialTextView tvNudgeCta = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeCta == null) {
                break missingId;
            }
            id = R.id.tvNudgeText;
            MaterialTextView tvNudgeText = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeText == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tv_subtitle1;
            TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }
            id = R.id.tv_subtitle2;
            TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeed. The cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ReturnViewBinding((FrameLayout) rootView, cardParent, glTrend, groupNudge, info, ivNudgeIcon, ivTitle, tvFooter, tvNudgeCta, tvNudgeText, tvRight, tvSubtitle1, tvSubtitle2, tvTitle);
        }
        // For example, if every view up to ivNudgeIcon is found but iv_title is not, id still
        // holds R.id.iv_title. The message then ends with its resource name in package:id/iv_title
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
