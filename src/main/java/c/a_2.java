package c;

import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** Obfuscated name the binding code uses for ViewBindings (i) and a warning log (o). */
public final class a_2 {

    private a_2() {
    }

    /** ViewBindings.findChildViewById. */
    @Nullable
    public static <T extends View> T i(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Log.w with the throwable. */
    public static void o(String tag, String message, @Nullable Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
