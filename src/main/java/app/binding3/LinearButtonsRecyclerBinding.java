/*
 * Holds a linear root with two buttons, an icon, a container and a recycler, plus four views known
 * by id and an alias llCta. The six-argument constructor searches root for recycler, ivClose, cta1
 * and cta2 when it runs; the ten-argument one takes them from the caller. Both constructors set
 * llCta to container, so the two names always refer to one layout.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Linear root with buttons and a recycler view. */
public final class LinearButtonsRecyclerBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final MaterialButton buttonFirst;
  @NonNull public final MaterialButton buttonSecond;
  @NonNull public final ImageView icon;
  @NonNull public final LinearLayout container;
  @NonNull public final RecyclerView recyclerView;

    /**
     * A separate field from recyclerView; the two share a view only if the caller passes the same
     * one or the layout puts the id recycler on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final MaterialButton cta1;

    @NonNull
    public final MaterialButton cta2;

    /** The CTA row; the same view as container. */
    @NonNull
    public final LinearLayout llCta;

  public LinearButtonsRecyclerBinding(@NonNull LinearLayout root,
                                      @NonNull MaterialButton buttonFirst,
                                      @NonNull MaterialButton buttonSecond,
                                      @NonNull ImageView icon,
                                      @NonNull LinearLayout container,
                                      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
        // Each search covers root's descendants once, at construction, so views added under root
        // afterwards are not found.
        this.recycler = ViewBindings.findChildViewById(root, R.id.recycler);
        this.ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
        this.cta1 = ViewBindings.findChildViewById(root, R.id.cta1);
        this.cta2 = ViewBindings.findChildViewById(root, R.id.cta2);
        this.llCta = container;
  }

    /**
     * For callers that already hold every view: no searches run, and llCta is still tied to
     * container.
     */
    public LinearButtonsRecyclerBinding(@NonNull LinearLayout root,
                                      @NonNull MaterialButton buttonFirst,
                                      @NonNull MaterialButton buttonSecond,
                                      @NonNull ImageView icon,
                                      @NonNull LinearLayout container,
                                      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recycler, @NonNull AppCompatImageView ivClose, @NonNull MaterialButton cta1, @NonNull MaterialButton cta2) {
    this.root = root;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
        this.recycler = recycler;
        this.ivClose = ivClose;
        this.cta1 = cta1;
        this.cta2 = cta2;
        this.llCta = container;
    }

  @Override @NonNull public View getRoot() { return root; }
}
