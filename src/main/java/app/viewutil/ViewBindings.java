package app.viewutil;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** The name the binding code uses for androidx.viewbinding.ViewBindings. */
public final class ViewBindings {

    private ViewBindings() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
