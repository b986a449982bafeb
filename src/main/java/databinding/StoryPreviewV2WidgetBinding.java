/*
 * Wraps an inflated story_preview_v2_widget view tree, whose root is a LinearLayout, as a
 * ViewBinding. Both inflate overloads pass their result to bind, and bind only casts the root
 * because it looks up no children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout story_preview_v2_widget: the views its callers use, looked up by id. */
public final class StoryPreviewV2WidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public StoryPreviewV2WidgetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryPreviewV2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the root gets no layout params from any container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryPreviewV2WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attach false so the inflater can build layout params from it,
        // and adding is left to the branch below; passing attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.story_preview_v2_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryPreviewV2WidgetBinding bind(@NonNull View rootView) {
        {
            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new StoryPreviewV2WidgetBinding((LinearLayout) rootView);
        }
    }
}
