/*
 * Inflates or binds the story_action layout, a LinearLayout holding one image view and one text
 * view. Both inflate overloads end in bind, which looks each required child up by id and throws if
 * one is absent, so every returned binding has both fields filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout story_action: the views its callers use, looked up by id. */
public final class StoryActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivUserAction;

    @NonNull
    public final AppCompatTextView tvAction;

    public StoryActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivUserAction, @NonNull AppCompatTextView tvAction) {
        this.rootView = rootView;
        this.ivUserAction = ivUserAction;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller adds it wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, which
        // bind needs; the add to the parent, when asked for, is done by hand just after.
        View root = inflater.inflate(R.layout.story_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryActionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the first child not found: if ivUserAction is found but tvAction is not, the
        // message names tvAction.
        missingId:
        {
            id = R.id.ivUserAction;
            AppCompatImageView ivUserAction = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAction == null) {
                break missingId;
            }
            id = R.id.tvAction;
            AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            return new StoryActionBinding((LinearLayout) rootView, ivUserAction, tvAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
