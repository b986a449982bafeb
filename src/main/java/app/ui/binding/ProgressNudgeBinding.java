package app.ui.binding;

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
import in.raltanex.R;

/** Binding for the layout progress_nudge: the views its callers use, looked up by id. */
public final class ProgressNudgeBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView stepsRv;

    @NonNull
    public final ProgressBar progressNudgeExpandedCta;

    @NonNull
    public final ProgressBar progressNudgeCollapsedCta;

    @NonNull
    public final AppCompatImageView rightIconIv;

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView subtitleTv;

    @NonNull
    public final View viewIndicator;

    @NonNull
    public final View divider1;

    @NonNull
    public final ProgressBar progressTextTv;

    @NonNull
    public final ProgressBar progressTextTop;

    @NonNull
    public final ProgressBar completionProgressBar;

    @NonNull
    public final ProgressBar progressContainer;

    @NonNull
    public final AppCompatTextView nextStepTitleTv;

    @NonNull
    public final AppCompatTextView nextStepSubTitleTv;

    @NonNull
    public final ProgressBar progressNudgeCollapsedCta2;

    public ProgressNudgeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView stepsRv, @NonNull ProgressBar progressNudgeExpandedCta, @NonNull ProgressBar progressNudgeCollapsedCta, @NonNull AppCompatImageView rightIconIv, @NonNull View divider2, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView subtitleTv, @NonNull View viewIndicator, @NonNull View divider1, @NonNull ProgressBar progressTextTv, @NonNull ProgressBar progressTextTop, @NonNull ProgressBar completionProgressBar, @NonNull ProgressBar progressContainer, @NonNull AppCompatTextView nextStepTitleTv, @NonNull AppCompatTextView nextStepSubTitleTv, @NonNull ProgressBar progressNudgeCollapsedCta2) {
        this.rootView = rootView;
        this.stepsRv = stepsRv;
        this.progressNudgeExpandedCta = progressNudgeExpandedCta;
        this.progressNudgeCollapsedCta = progressNudgeCollapsedCta;
        this.rightIconIv = rightIconIv;
        this.divider2 = divider2;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.viewIndicator = viewIndicator;
        this.divider1 = divider1;
        this.progressTextTv = progressTextTv;
        this.progressTextTop = progressTextTop;
        this.completionProgressBar = completionProgressBar;
        this.progressContainer = progressContainer;
        this.nextStepTitleTv = nextStepTitleTv;
        this.nextStepSubTitleTv = nextStepSubTitleTv;
        this.progressNudgeCollapsedCta2 = progressNudgeCollapsedCta2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_nudge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressNudgeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.stepsRv;
            RecyclerView stepsRv = c.a_2.i(rootView, id);
            if (stepsRv == null) {
                break missingId;
            }
            id = R.id.progressNudgeExpandedCta;
            ProgressBar progressNudgeExpandedCta = c.a_2.i(rootView, id);
            if (progressNudgeExpandedCta == null) {
                break missingId;
            }
            id = R.id.progressNudgeCollapsedCta;
            ProgressBar progressNudgeCollapsedCta = c.a_2.i(rootView, id);
            if (progressNudgeCollapsedCta == null) {
                break missingId;
            }
            id = R.id.rightIconIv;
            AppCompatImageView rightIconIv = c.a_2.i(rootView, id);
            if (rightIconIv == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = c.a_2.i(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.titleTv;
            AppCompatTextView titleTv = c.a_2.i(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.subtitleTv;
            AppCompatTextView subtitleTv = c.a_2.i(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            id = R.id.viewIndicator;
            View viewIndicator = c.a_2.i(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }
            id = R.id.divider1;
            View divider1 = c.a_2.i(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.progressTextTv;
            ProgressBar progressTextTv = c.a_2.i(rootView, id);
            if (progressTextTv == null) {
                break missingId;
            }
            id = R.id.progressTextTop;
            ProgressBar progressTextTop = c.a_2.i(rootView, id);
            if (progressTextTop == null) {
                break missingId;
            }
            id = R.id.completionProgressBar;
            ProgressBar completionProgressBar = c.a_2.i(rootView, id);
            if (completionProgressBar == null) {
                break missingId;
            }
            id = R.id.progressContainer;
            ProgressBar progressContainer = c.a_2.i(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = R.id.nextStepTitleTv;
            AppCompatTextView nextStepTitleTv = c.a_2.i(rootView, id);
            if (nextStepTitleTv == null) {
                break missingId;
            }
            id = R.id.nextStepSubTitleTv;
            AppCompatTextView nextStepSubTitleTv = c.a_2.i(rootView, id);
            if (nextStepSubTitleTv == null) {
                break missingId;
            }
            id = R.id.progressNudgeCollapsedCta2;
            ProgressBar progressNudgeCollapsedCta2 = c.a_2.i(rootView, id);
            if (progressNudgeCollapsedCta2 == null) {
                break missingId;
            }
            return new ProgressNudgeBinding((LinearLayout) rootView, stepsRv, progressNudgeExpandedCta, progressNudgeCollapsedCta, rightIconIv, divider2, titleTv, subtitleTv, viewIndicator, divider1, progressTextTv, progressTextTop, completionProgressBar, progressContainer, nextStepTitleTv, nextStepSubTitleTv, progressNudgeCollapsedCta2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
