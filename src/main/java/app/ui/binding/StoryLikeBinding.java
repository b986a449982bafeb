package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;

/** Binding for the layout story_like: the views its callers use, looked up by id. */
public final class StoryLikeBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivUserAction;

    public StoryLikeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivUserAction) {
        this.rootView = rootView;
        this.ivUserAction = ivUserAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryLikeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivUserAction;
            AppCompatImageView ivUserAction = c.a_2.i(rootView, id);
            if (ivUserAction == null) {
                break missingId;
            }
            return new StoryLikeBinding((LinearLayout) rootView, ivUserAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
