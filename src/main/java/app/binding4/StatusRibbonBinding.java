/*
 * Binds a ConstraintLayout-rooted layout with a heading, a title, a description, a ribbon made of
 * a layout, an icon and a status text, and two guidelines. bind looks each child up by id in order
 * and throws, naming the first missing one. Otherwise it builds the binding, passing the root
 * twice: once as rootLayout and once as contentLayout. The guidelines must exist for bind to
 * succeed, but they are not kept.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.raltanex.R;

public final class StatusRibbonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * When the binding is built by bind, this is set from the same root view as rootLayout, so both
   * fields refer to one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView mainTitleText;

  @NonNull
  public final TextView pageHeadingText;

  @NonNull
  public final ConstraintLayout ribbonLayout;

  @NonNull
  public final ImageView ribbonIcon;

  @NonNull
  public final TextView statusText;

  public StatusRibbonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ConstraintLayout main, @NonNull MaterialTextView mainTitle,
      @NonNull TextView pageHeading, @NonNull ConstraintLayout ribbon,
      @NonNull ImageView ribbonIc, @NonNull TextView status) {
    this.rootLayout = rootView;
    this.descriptionText = description;
    this.contentLayout = main;
    this.mainTitleText = mainTitle;
    this.pageHeadingText = pageHeading;
    this.ribbonLayout = ribbon;
    this.ribbonIcon = ribbonIc;
    this.statusText = status;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StatusRibbonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A Guideline is a zero-size ConstraintLayout helper; requiring it here makes bind fail if
      // the layout lacks this guide.
      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as the main layout. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainTitle;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.pageHeading;
      TextView pageHeading = ViewBindings.findChildViewById(rootView, id);
      if (pageHeading == null) {
        break missingId;
      }

      id = R.id.ribbon;
      ConstraintLayout ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.ribbonIc;
      ImageView ribbonIc = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIc == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new StatusRibbonBinding((ConstraintLayout) rootView, description, main, mainTitle,
          pageHeading, ribbon, ribbonIc, status);
    }
    // For example, with every view present except ribbonIc, five lookups pass (description,
    // endGuide, mainTitle, pageHeading, ribbon), the sixth breaks out, and the message ends in
    // id/ribbonIc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
