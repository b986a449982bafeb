/*
 * Exposes the views of a ConstraintLayout panel with several text fields, images, a toggle, and a
 * pair of from and to buttons, each with a date and an icon. The first eleven views always come
 * from the caller. The other ten are either looked up under root by id in the short constructor or
 * passed in through the long one. getRoot returns the outer ConstraintLayout, and nothing here
 * checks the views against each other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class InfoGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView textA;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView textB;

  @NonNull
  public final MaterialTextView textC;

  @NonNull
  public final MaterialTextView textD;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final MaterialTextView textE;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final ConstraintLayout fromButton;

  @NonNull
  public final ConstraintLayout toButton;

  @NonNull
  public final AppCompatTextView middleText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialTextView fromDate;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final MaterialTextView toDate;

  @NonNull
  public final ImageView toIcon;

  /**
   * Takes the eleven views every caller has, then resolves title, toggle, the from and to buttons,
   * middleText, subtitle, and both dates and icons by searching below root.
   */
  public InfoGridBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView textA, @NonNull ImageView image, @NonNull MaterialTextView textB,
      @NonNull MaterialTextView textC, @NonNull MaterialTextView textD,
      @NonNull ConstraintLayout panel, @NonNull MaterialTextView textE, @NonNull ImageView imageA,
      @NonNull ImageView imageB) {
    this.root = root;
    this.container = container;
    this.textA = textA;
    this.image = image;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.panel = panel;
    this.textE = textE;
    this.imageA = imageA;
    this.imageB = imageB;
    // Each call is a separate search of the tree under root, so these ten lines make ten
    // traversals. A view whose class does not match its field throws ClassCastException at that
    // assignment, which stops the constructor partway.
    this.title = ViewBindings.findChildViewById(root, R.id.title);
    this.toggle = ViewBindings.findChildViewById(root, R.id.toggle);
    this.fromButton = ViewBindings.findChildViewById(root, R.id.fromButton);
    this.toButton = ViewBindings.findChildViewById(root, R.id.toButton);
    this.middleText = ViewBindings.findChildViewById(root, R.id.middleText);
    this.subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
    this.fromDate = ViewBindings.findChildViewById(root, R.id.fromDate);
    this.fromIcon = ViewBindings.findChildViewById(root, R.id.fromIcon);
    this.toDate = ViewBindings.findChildViewById(root, R.id.toDate);
    this.toIcon = ViewBindings.findChildViewById(root, R.id.toIcon);
  }

  /**
   * For callers that already hold all twenty-one views: each argument is stored exactly as passed,
   * so this path does no tree traversal.
   */
  public InfoGridBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView textA, @NonNull ImageView image, @NonNull MaterialTextView textB,
      @NonNull MaterialTextView textC, @NonNull MaterialTextView textD,
      @NonNull ConstraintLayout panel, @NonNull MaterialTextView textE, @NonNull ImageView imageA,
      @NonNull ImageView imageB, @NonNull AppCompatTextView title, @NonNull ImageView toggle, @NonNull ConstraintLayout fromButton, @NonNull ConstraintLayout toButton, @NonNull AppCompatTextView middleText, @NonNull AppCompatTextView subtitle, @NonNull MaterialTextView fromDate, @NonNull ImageView fromIcon, @NonNull MaterialTextView toDate, @NonNull ImageView toIcon) {
    this.root = root;
    this.container = container;
    this.textA = textA;
    this.image = image;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.panel = panel;
    this.textE = textE;
    this.imageA = imageA;
    this.imageB = imageB;
    this.title = title;
    this.toggle = toggle;
    this.fromButton = fromButton;
    this.toButton = toButton;
    this.middleText = middleText;
    this.subtitle = subtitle;
    this.fromDate = fromDate;
    this.fromIcon = fromIcon;
    this.toDate = toDate;
    this.toIcon = toIcon;
  }

  /**
   * Returns the outer layout; container and panel are separate inner layouts and are never
   * returned here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
