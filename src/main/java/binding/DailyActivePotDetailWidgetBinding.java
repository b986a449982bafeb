package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout daily_active_pot_detail_widget: the views its callers use, looked up by id. */
public final class DailyActivePotDetailWidgetBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView companyIcon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ProgressBar progressTitle1;

    @NonNull
    public final ProgressBar progressTitle2;

    @NonNull
    public final ProgressBar progressTitle3;

    @NonNull
    public final ProgressBar progressTitle4;

    @NonNull
    public final ProgressBar progressTitle5;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final AppCompatImageView ivInfo2;

    @NonNull
    public final RecyclerView rvActionCards;

    @NonNull
    public final MaterialButton tvButton1;

    @NonNull
    public final MaterialButton ivButton1;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final AppCompatImageView downArrow;

    @NonNull
    public final View expandableCollapsableGrp;

    public DailyActivePotDetailWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView companyIcon, @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle, @NonNull ProgressBar progressTitle1, @NonNull ProgressBar progressTitle2, @NonNull ProgressBar progressTitle3, @NonNull ProgressBar progressTitle4, @NonNull ProgressBar progressTitle5, @NonNull ProgressBar progressView, @NonNull AppCompatImageView ivInfo2, @NonNull RecyclerView rvActionCards, @NonNull MaterialButton tvButton1, @NonNull MaterialButton ivButton1, @NonNull MaterialButton button1, @NonNull AppCompatImageView downArrow, @NonNull View expandableCollapsableGrp) {
        this.rootView = rootView;
        this.companyIcon = companyIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.progressTitle1 = progressTitle1;
        this.progressTitle2 = progressTitle2;
        this.progressTitle3 = progressTitle3;
        this.progressTitle4 = progressTitle4;
        this.progressTitle5 = progressTitle5;
        this.progressView = progressView;
        this.ivInfo2 = ivInfo2;
        this.rvActionCards = rvActionCards;
        this.tvButton1 = tvButton1;
        this.ivButton1 = ivButton1;
        this.button1 = button1;
        this.downArrow = downArrow;
        this.expandableCollapsableGrp = expandableCollapsableGrp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyActivePotDetailWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyActivePotDetailWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.daily_active_pot_detail_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyActivePotDetailWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.companyIcon;
            AppCompatImageView companyIcon = c.a_2.i(rootView, id);
            if (companyIcon == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = c.a_2.i(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.progressTitle1;
            ProgressBar progressTitle1 = c.a_2.i(rootView, id);
            if (progressTitle1 == null) {
                break missingId;
            }
            id = R.id.progressTitle2;
            ProgressBar progressTitle2 = c.a_2.i(rootView, id);
            if (progressTitle2 == null) {
                break missingId;
            }
            id = R.id.progressTitle3;
            ProgressBar progressTitle3 = c.a_2.i(rootView, id);
            if (progressTitle3 == null) {
                break missingId;
            }
            id = R.id.progressTitle4;
            ProgressBar progressTitle4 = c.a_2.i(rootView, id);
            if (progressTitle4 == null) {
                break missingId;
            }
            id = R.id.progressTitle5;
            ProgressBar progressTitle5 = c.a_2.i(rootView, id);
            if (progressTitle5 == null) {
                break missingId;
            }
            id = R.id.progressView;
            ProgressBar progressView = c.a_2.i(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.ivInfo2;
            AppCompatImageView ivInfo2 = c.a_2.i(rootView, id);
            if (ivInfo2 == null) {
                break missingId;
            }
            id = R.id.rvActionCards;
            RecyclerView rvActionCards = c.a_2.i(rootView, id);
            if (rvActionCards == null) {
                break missingId;
            }
            id = R.id.tvButton1;
            MaterialButton tvButton1 = c.a_2.i(rootView, id);
            if (tvButton1 == null) {
                break missingId;
            }
            id = R.id.ivButton1;
            MaterialButton ivButton1 = c.a_2.i(rootView, id);
            if (ivButton1 == null) {
                break missingId;
            }
            id = R.id.button1;
            MaterialButton button1 = c.a_2.i(rootView, id);
            if (button1 == null) {
                break missingId;
            }
            id = R.id.downArrow;
            AppCompatImageView downArrow = c.a_2.i(rootView, id);
            if (downArrow == null) {
                break missingId;
            }
            id = R.id.expandableCollapsableGrp;
            View expandableCollapsableGrp = c.a_2.i(rootView, id);
            if (expandableCollapsableGrp == null) {
                break missingId;
            }
            return new DailyActivePotDetailWidgetBinding((LinearLayout) rootView, companyIcon, title, subtitle, progressTitle1, progressTitle2, progressTitle3, progressTitle4, progressTitle5, progressView, ivInfo2, rvActionCards, tvButton1, ivButton1, button1, downArrow, expandableCollapsableGrp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
