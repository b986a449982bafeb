/*
 * Holds the thirteen child views of the return_view_widget layout under its LinearLayout root:
 * title texts and image, an info text, a card, a trend image, footer and right-hand texts, and a
 * nudge block made of a Group, an icon, a text and a button. inflate inflates the layout and hands
 * the root to bind. bind finds each child by id in declaration order and throws on the first one
 * that is absent, so bind never returns an instance with a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout return_view_widget: the views its callers use, looked up by id. */
public final class ReturnViewWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle1;

    @NonNull
    public final AppCompatTextView info;

    @NonNull
    public final AppCompatTextView tvSubtitle2;

    /**
     * cardParent is found under rootView like the other views, so it is a descendant of the root
     * and not the root itself.
     */
    @NonNull
    public final MaterialCardView cardParent;

    @NonNull
    public final AppCompatImageView glTrend;

    @NonNull
    public final AppCompatTextView tvFooter;

    @NonNull
    public final AppCompatTextView tvRight;

    /**
     * groupNudge draws nothing; toggling its visibility affects the views it references, so the
     * icon, text and button can be shown or hidden together if the layout lists them.
     */
    @NonNull
    public final Group groupNudge;

    @NonNull
    public final AppCompatImageView ivNudgeIcon;

    @NonNull
    public final AppCompatTextView tvNudgeText;

    /**
     * tvNudgeCta is a MaterialButton, unlike the text views around it, so callers can use
     * MaterialButton methods on it.
     */
    @NonNull
    public final MaterialButton tvNudgeCta;

    /**
     * Takes the views as given with no checks; only bind verifies them, so direct callers must
     * pass views that are really present.
     */
    public ReturnViewWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvSubtitle1, @NonNull AppCompatTextView info, @NonNull AppCompatTextView tvSubtitle2, @NonNull MaterialCardView cardParent, @NonNull AppCompatImageView glTrend, @NonNull AppCompatTextView tvFooter, @NonNull AppCompatTextView tvRight, @NonNull Group groupNudge, @NonNull AppCompatImageView ivNudgeIcon, @NonNull AppCompatTextView tvNudgeText, @NonNull MaterialButton tvNudgeCta) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivTitle = ivTitle;
        this.tvSubtitle1 = tvSubtitle1;
        this.info = info;
        this.tvSubtitle2 = tvSubtitle2;
        this.cardParent = cardParent;
        this.glTrend = glTrend;
        this.tvFooter = tvFooter;
        this.tvRight = tvRight;
        this.groupNudge = groupNudge;
        this.ivNudgeIcon = ivNudgeIcon;
        this.tvNudgeText = tvNudgeText;
        this.tvNudgeCta = tvNudgeCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnViewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the view is attached below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.return_view_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnViewWidgetBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception after the labeled block can name the
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.tvTitle;
            // The thirteen lookups run in field order. For example, if tvTitle through tvSubtitle2
            // exist but cardParent does not, the sixth lookup breaks out with id set to
            // R.id.cardParent and the seven after it never run.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.ivTitle;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle1;
            AppCompatTextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle1 == null) {
                break missingId;
            }
            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.tvSubtitle2;
            AppCompatTextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle2 == null) {
                break missingId;
            }
            id = R.id.cardParent;
            MaterialCardView cardParent = ViewBindings.findChildViewById(rootView, id);
            if (cardParent == null) {
                break missingId;
            }
            id = R.id.glTrend;
            AppCompatImageView glTrend = ViewBindings.findChildViewById(rootView, id);
            if (glTrend == null) {
                break missingId;
            }
            id = R.id.tvFooter;
            AppCompatTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }
            id = R.id.tvRight;
            AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.groupNudge;
            Group groupNudge = ViewBindings.findChildViewById(rootView, id);
            if (groupNudge == null) {
                break missingId;
            }
            id = R.id.ivNudgeIcon;
            AppCompatImageView ivNudgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNudgeIcon == null) {
                break missingId;
            }
            id = R.id.tvNudgeText;
            AppCompatTextView tvNudgeText = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeText == null) {
                break missingId;
            }
            id = R.id.tvNudgeCta;
            MaterialButton tvNudgeCta = ViewBindings.findChildViewById(rootView, id);
            if (tvNudgeCta == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ReturnViewWidgetBinding((LinearLayout) rootView, tvTitle, ivTitle, tvSubtitle1, info, tvSubtitle2, cardParent, glTrend, tvFooter, tvRight, groupNudge, ivNudgeIcon, tvNudgeText, tvNudgeCta);
        }
        // getResourceName turns the integer id into a package:id/name string, so in the case above
        // the message ends in id/cardParent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
