/*
 * Gives typed access to the seventeen views of the daily active pot detail card. inflate creates
 * the layout and passes its root to bind, which finds sixteen children by id and wraps them with
 * the root; the constructor only stores them. bind requires every lookup to succeed, so a layout
 * that drops or renames one of these ids makes bind throw instead of yielding a binding with a
 * null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_daily_active_pot_detail_widget, built by DailyActivePotDetailCardWidgetView from the same lookups. */
public final class DailyActivePotDetailWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout button1;

    @NonNull
    public final LottieAnimationView companyIcon;

    @NonNull
    public final AppCompatImageView downArrow;

    @NonNull
    public final Group expandableCollapsableGrp;

    @NonNull
    public final AppCompatImageView ivButton1;

    @NonNull
    public final AppCompatImageView ivInfo2;

    @NonNull
    public final AppCompatTextView progressTitle1;

    @NonNull
    public final AppCompatTextView progressTitle2;

    @NonNull
    public final AppCompatTextView progressTitle3;

    @NonNull
    public final AppCompatTextView progressTitle4;

    @NonNull
    public final AppCompatTextView progressTitle5;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final RecyclerView rvActionCards;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatTextView tvButton1;

    /**
     * Stores the views as given; bind is the path that checks they exist, so callers building a
     * binding directly must supply real views.
     */
    public DailyActivePotDetailWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout button1, @NonNull LottieAnimationView companyIcon, @NonNull AppCompatImageView downArrow, @NonNull Group expandableCollapsableGrp, @NonNull AppCompatImageView ivButton1, @NonNull AppCompatImageView ivInfo2, @NonNull AppCompatTextView progressTitle1, @NonNull AppCompatTextView progressTitle2, @NonNull AppCompatTextView progressTitle3, @NonNull AppCompatTextView progressTitle4, @NonNull AppCompatTextView progressTitle5, @NonNull ProgressBar progressView, @NonNull RecyclerView rvActionCards, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title, @NonNull AppCompatTextView tvButton1) {
        this.rootView = rootView;
        this.button1 = button1;
        this.companyIcon = companyIcon;
        this.downArrow = downArrow;
        this.expandableCollapsableGrp = expandableCollapsableGrp;
        this.ivButton1 = ivButton1;
        this.ivInfo2 = ivInfo2;
        this.progressTitle1 = progressTitle1;
        this.progressTitle2 = progressTitle2;
        this.progressTitle3 = progressTitle3;
        this.progressTitle4 = progressTitle4;
        this.progressTitle5 = progressTitle5;
        this.progressView = progressView;
        this.rvActionCards = rvActionCards;
        this.subtitle = subtitle;
        this.title = title;
        this.tvButton1 = tvButton1;
    }

    /**
     * The root is the same ConstraintLayout that bind received, returned without any lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static DailyActivePotDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyActivePotDetailWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and a parent lets the inflater build layout params
        // from parent while leaving the add to the next step; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.view_daily_active_pot_detail_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view whose tree holds these ids; rootView itself must be a
     * ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static DailyActivePotDetailWidgetBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block to the single error path below,
        // skipping the constructor call.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first miss; for example, if button1
            // and companyIcon are found but down_arrow is not, id is left at R.id.down_arrow and
            // only that view is reported.
            id = R.id.button1;
            LinearLayout button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.companyIcon;
            LottieAnimationView companyIcon = ViewBindings.findChildViewById(rootView, id);
            if (companyIcon == null) {
                break missingId;
            }
            id = R.id.down_arrow;
            AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
            if (downArrow == null) {
                break missingId;
            }
            id = R.id.expandable_collapsable_grp;
            // A ConstraintLayout Group is looked up like any other child; findChildViewById
            // searches the views below the root, not the root itself.
            Group expandableCollapsableGrp = ViewBindings.findChildViewById(rootView, id);
            if (expandableCollapsableGrp == null) {
                break missingId;
            }
            id = R.id.ivButton1;
            AppCompatImageView ivButton1 = ViewBindings.findChildViewById(rootView, id);
            if (ivButton1 == null) {
                break missingId;
            }
            id = R.id.iv_info_2;
            AppCompatImageView ivInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo2 == null) {
                break missingId;
            }
            id = R.id.progressTitle1;
            AppCompatTextView progressTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle1 == null) {
                break missingId;
            }
            id = R.id.progressTitle2;
            AppCompatTextView progressTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle2 == null) {
                break missingId;
            }
            id = R.id.progressTitle3;
            AppCompatTextView progressTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle3 == null) {
                break missingId;
            }
            id = R.id.progressTitle4;
            AppCompatTextView progressTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle4 == null) {
                break missingId;
            }
            id = R.id.progressTitle5;
            AppCompatTextView progressTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle5 == null) {
                break missingId;
            }
            id = R.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.rvActionCards;
            RecyclerView rvActionCards = ViewBindings.findChildViewById(rootView, id);
            if (rvActionCards == null) {
                break missingId;
            }
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvButton1;
            AppCompatTextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton1 == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups returned non-null; the root is cast rather
            // than looked up because it is the layout's top view.
            return new DailyActivePotDetailWidgetBinding((ConstraintLayout) rootView, button1, companyIcon, downArrow, expandableCollapsableGrp, ivButton1, ivInfo2, progressTitle1, progressTitle2, progressTitle3, progressTitle4, progressTitle5, progressView, rvActionCards, subtitle, title, tvButton1);
        }
        // getResourceName turns the failing int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the missing id's name is what callers see when the
        // layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
