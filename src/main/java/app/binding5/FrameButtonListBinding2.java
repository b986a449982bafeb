/*
 * Binds a FrameLayout that holds an image, a button and a list. The constructor stores four views,
 * and the image and the button each land in two fields. So image and backBtn are one object, and
 * so are actionButton and continueBtn: a change made through either name shows on the same view.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameButtonListBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView list;

    /** The button under the name the STP review screen uses. */
    @NonNull
    public final AppCompatButton continueBtn;

    /** The image under the name the STP review screen uses. */
    @NonNull
    public final AppCompatImageView backBtn;

    public FrameButtonListBinding2(@NonNull FrameLayout view0,
            @NonNull AppCompatImageView view1, @NonNull AppCompatButton view2,
            @NonNull RecyclerView view3) {
        this.rootLayout = view0;
        this.image = view1;
        this.actionButton = view2;
        this.list = view3;
        // The aliases are set from the same arguments rather than looked up separately, so they
        // always match image and actionButton.
        this.continueBtn = view2;
        this.backBtn = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
