/*
 * Binds a ConstraintLayout row made of two icons, three texts and two ConstraintLayout Group
 * helpers, all passed to the constructor and stored unchanged. A Group has no children of its own;
 * it applies its visibility and elevation to the views whose ids it references. Toggling
 * firstGroup or secondGroup can therefore show or hide several of the other fields at once. This
 * class does not fix which views each group covers.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class GroupedInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final Group secondGroup;

    public GroupedInfoBinding(@NonNull ConstraintLayout view0, @NonNull Group view1,
            @NonNull AppCompatImageView view2, @NonNull AppCompatImageView view3,
            @NonNull AppCompatTextView view4, @NonNull AppCompatTextView view5,
            @NonNull AppCompatTextView view6, @NonNull Group view7) {
        this.rootLayout = view0;
        this.firstGroup = view1;
        this.firstIcon = view2;
        this.secondIcon = view3;
        this.firstText = view4;
        this.secondText = view5;
        this.thirdText = view6;
        this.secondGroup = view7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
