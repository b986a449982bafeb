package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout ranking_performance: the views its callers use, looked up by id. */
public final class RankingPerformanceBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View rank1;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final View bar1;

    @NonNull
    public final View toolTip1;

    @NonNull
    public final View rank2;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final View bar2;

    @NonNull
    public final View toolTip2;

    @NonNull
    public final View bar3;

    @NonNull
    public final View rank3;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final View toolTip3;

    public RankingPerformanceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull View rank1, @NonNull AppCompatTextView label1, @NonNull View bar1, @NonNull View toolTip1, @NonNull View rank2, @NonNull AppCompatTextView label2, @NonNull View bar2, @NonNull View toolTip2, @NonNull View bar3, @NonNull View rank3, @NonNull AppCompatTextView label3, @NonNull View toolTip3) {
        this.rootView = rootView;
        this.title = title;
        this.rank1 = rank1;
        this.label1 = label1;
        this.bar1 = bar1;
        this.toolTip1 = toolTip1;
        this.rank2 = rank2;
        this.label2 = label2;
        this.bar2 = bar2;
        this.toolTip2 = toolTip2;
        this.bar3 = bar3;
        this.rank3 = rank3;
        this.label3 = label3;
        this.toolTip3 = toolTip3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ranking_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingPerformanceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.rank1;
            View rank1 = c.a_2.i(rootView, id);
            if (rank1 == null) {
                break missingId;
            }
            id = R.id.label1;
            AppCompatTextView label1 = c.a_2.i(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.bar1;
            View bar1 = c.a_2.i(rootView, id);
            if (bar1 == null) {
                break missingId;
            }
            id = R.id.toolTip1;
            View toolTip1 = c.a_2.i(rootView, id);
            if (toolTip1 == null) {
                break missingId;
            }
            id = R.id.rank2;
            View rank2 = c.a_2.i(rootView, id);
            if (rank2 == null) {
                break missingId;
            }
            id = R.id.label2;
            AppCompatTextView label2 = c.a_2.i(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.bar2;
            View bar2 = c.a_2.i(rootView, id);
            if (bar2 == null) {
                break missingId;
            }
            id = R.id.toolTip2;
            View toolTip2 = c.a_2.i(rootView, id);
            if (toolTip2 == null) {
                break missingId;
            }
            id = R.id.bar3;
            View bar3 = c.a_2.i(rootView, id);
            if (bar3 == null) {
                break missingId;
            }
            id = R.id.rank3;
            View rank3 = c.a_2.i(rootView, id);
            if (rank3 == null) {
                break missingId;
            }
            id = R.id.label3;
            AppCompatTextView label3 = c.a_2.i(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.toolTip3;
            View toolTip3 = c.a_2.i(rootView, id);
            if (toolTip3 == null) {
                break missingId;
            }
            return new RankingPerformanceBinding((LinearLayout) rootView, title, rank1, label1, bar1, toolTip1, rank2, label2, bar2, toolTip2, bar3, rank3, label3, toolTip3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
