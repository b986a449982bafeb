package g.c.a.a;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Shared view helpers the compiled code calls by their shrunk names. */
public final class a {
    private a() {
    }

    /** Sets the visibility of the child view with the given id (which must exist) under root. */
    public static void D(View root, int id, String name, int visibility) {
        View child = root.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(child, name);
        child.setVisibility(visibility);
    }
}
