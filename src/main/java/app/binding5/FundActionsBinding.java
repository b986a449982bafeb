/*
 * Holds direct references to the views of one layout rooted at a LinearLayout, exposed as public
 * final fields so callers skip repeated lookups. The six-argument constructor takes the first
 * group of views from the caller and finds the other five itself by id under the root. The
 * eleven-argument constructor takes every view from the caller. Either way the fields are set once
 * and never change, and getRoot hands back the LinearLayout for the host to attach.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FundActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView footer;

    @NonNull
    public final RecyclerView solutionStepsRv;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView subtitleTv;

    @NonNull
    public final AppCompatTextView footerTv;

    @NonNull
    public final MaterialButton continueBtn;

    /**
     * Only the first six views come from the caller. The rest are searched for by id beneath root,
     * so root must already contain views with the ids solutionStepsRv, titleTv, subtitleTv,
     * footerTv and continueBtn for those fields to reach them.
     */
    public FundActionsBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
            @NonNull MaterialTextView title, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView subtitle, @NonNull MaterialTextView footer) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.footer = footer;
        this.solutionStepsRv = ViewBindings.findChildViewById(root, R.id.solutionStepsRv);
        this.titleTv = ViewBindings.findChildViewById(root, R.id.titleTv);
        this.subtitleTv = ViewBindings.findChildViewById(root, R.id.subtitleTv);
        this.footerTv = ViewBindings.findChildViewById(root, R.id.footerTv);
        this.continueBtn = ViewBindings.findChildViewById(root, R.id.continueBtn);
    }

    /**
     * Takes every view explicitly and does no lookup, for callers that already hold all eleven.
     */
    public FundActionsBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
            @NonNull MaterialTextView title, @NonNull RecyclerView recyclerView,
            @NonNull MaterialTextView subtitle, @NonNull MaterialTextView footer, @NonNull RecyclerView solutionStepsRv, @NonNull AppCompatTextView titleTv, @NonNull AppCompatTextView subtitleTv, @NonNull AppCompatTextView footerTv, @NonNull MaterialButton continueBtn) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.footer = footer;
        this.solutionStepsRv = solutionStepsRv;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.footerTv = footerTv;
        this.continueBtn = continueBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
