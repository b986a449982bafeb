/*
 * Binds a selectable option row. The row has a radio button, leading and trailing icons, and a
 * label inside a nested LinearLayout, plus five more views: a heading, a description image, a
 * heading icon, a checkbox named arrow and a header. The six-argument constructor finds those five
 * by id in the root's subtree; the eleven-argument one takes them directly. Both fill the same
 * eleven final fields, and getRoot returns the outer layout in either case.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatCheckBox;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    @NonNull
    public final AppCompatImageView descImage;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final AppCompatImageView headingIcon;

    /**
     * Typed as AppCompatCheckBox, so its checked state can be read and toggled like any compound
     * button.
     */
    @NonNull
    public final AppCompatCheckBox arrow;

    @NonNull
    public final AppCompatTextView header;

    public RadioOptionBinding2(@NonNull LinearLayout view0, @NonNull RadioButton view1,
            @NonNull AppCompatImageView view2, @NonNull LinearLayout view3,
            @NonNull AppCompatTextView view4, @NonNull AppCompatImageView view5) {
        this.rootLayout = view0;
        this.radioButton = view1;
        this.leadingIcon = view2;
        this.contentLayout = view3;
        this.labelText = view4;
        this.trailingIcon = view5;
        // Each lookup walks view0's subtree for one id, so the layout must give these ids to views
        // of the declared types. A view of another type under one of these ids fails the
        // assignment with ClassCastException.
        this.descImage = ViewBindings.findChildViewById(view0, R.id.descImage);
        this.heading = ViewBindings.findChildViewById(view0, R.id.heading);
        this.headingIcon = ViewBindings.findChildViewById(view0, R.id.headingIcon);
        this.arrow = ViewBindings.findChildViewById(view0, R.id.arrow);
        this.header = ViewBindings.findChildViewById(view0, R.id.header);
    }

    /**
     * Takes the five extra views from the caller and looks nothing up.
     */
    public RadioOptionBinding2(@NonNull LinearLayout view0, @NonNull RadioButton view1,
            @NonNull AppCompatImageView view2, @NonNull LinearLayout view3,
            @NonNull AppCompatTextView view4, @NonNull AppCompatImageView view5, @NonNull AppCompatImageView descImage, @NonNull AppCompatTextView heading, @NonNull AppCompatImageView headingIcon, @NonNull AppCompatCheckBox arrow, @NonNull AppCompatTextView header) {
        this.rootLayout = view0;
        this.radioButton = view1;
        this.leadingIcon = view2;
        this.contentLayout = view3;
        this.labelText = view4;
        this.trailingIcon = view5;
        this.descImage = descImage;
        this.heading = heading;
        this.headingIcon = headingIcon;
        this.arrow = arrow;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
