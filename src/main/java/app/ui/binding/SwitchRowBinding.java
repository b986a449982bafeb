/*
 * Binds a row with an icon, title and subtitle texts, a SwitchMaterial toggle, two more title
 * texts and an image view ivCta. The five-argument constructor finds the last three by id under
 * root, while the eight-argument one takes them from the caller. Both fill all eight fields, and
 * getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final SwitchMaterial toggle;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView ivCta;

    public SwitchRowBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView icon,
                            @NonNull AppCompatTextView title,
                            @NonNull AppCompatTextView subtitle,
                            @NonNull SwitchMaterial toggle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.toggle = toggle;
        // findChildViewById returns null when no view below root has the id, so title1, title2 or
        // ivCta may be null after this constructor. A view of another class at one of these ids
        // throws ClassCastException.
        this.title1 = ViewBindings.findChildViewById(root, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(root, R.id.title2);
        this.ivCta = ViewBindings.findChildViewById(root, R.id.ivCta);
    }

    /**
     * Takes the three extras directly, so no id search happens and no field can be left null by a
     * failed lookup.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView icon,
                            @NonNull AppCompatTextView title,
                            @NonNull AppCompatTextView subtitle,
                            @NonNull SwitchMaterial toggle, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView ivCta) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.toggle = toggle;
        this.title1 = title1;
        this.title2 = title2;
        this.ivCta = ivCta;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
