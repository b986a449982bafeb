package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout story_progress: the views its callers use, looked up by id. */
public final class StoryProgressBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar maxProgress;

    @NonNull
    public final ProgressBar frontProgress;

    public StoryProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar maxProgress, @NonNull ProgressBar frontProgress) {
        this.rootView = rootView;
        this.maxProgress = maxProgress;
        this.frontProgress = frontProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.maxProgress;
            ProgressBar maxProgress = c.a_2.i(rootView, id);
            if (maxProgress == null) {
                break missingId;
            }
            id = R.id.frontProgress;
            ProgressBar frontProgress = c.a_2.i(rootView, id);
            if (frontProgress == null) {
                break missingId;
            }
            return new StoryProgressBinding((LinearLayout) rootView, maxProgress, frontProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
