package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * root and leftPane are both LinearLayouts, as are labelOne and labelTwo; constructor order alone
 * keeps each pair apart.
 */
public final class TwoPaneButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout leftPane;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;

    public TwoPaneButtonBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout leftPane,
            @NonNull MaterialButton button,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo) {
        this.root = root;
        this.leftPane = leftPane;
        this.button = button;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
