package c;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** Older obfuscated name of ViewBindings. */
public final class a {

    private a() {
    }

    /** ViewBindings.findChildViewById. */
    @Nullable
    public static <T extends View> T i(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
