/*
 * Binds a ConstraintLayout-rooted layout holding two buttons, two text views and two
 * RecyclerViews. The static bind method looks each view up by id under a given root and throws at
 * the first one not found. If all are found, it passes all six and the root to the constructor,
 * and getRoot returns that root. The constructor on its own does no checking and only stores what
 * it is given.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView mainTitle;

  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView title, @NonNull RecyclerView list, @NonNull MaterialButton continueBtn, @NonNull RecyclerView recycler, @NonNull AppCompatTextView mainTitle) {
    this.rootLayout = rootView;
    this.actionButton = button;
    this.titleText = title;
    this.itemList = list;
    this.continueBtn = continueBtn;
    this.recycler = recycler;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }


  /**
   * The root must itself be a ConstraintLayout, since it is cast to one at the end; any other type
   * throws ClassCastException, but only after all six lookups have succeeded.
   */
  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that was not
    // found, and the message below reports it.
    int id;
    missingId:
    {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.mainTitle;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }
      return new ButtonListBinding((ConstraintLayout) rootView, actionButton, titleText, itemList, continueBtn, recycler, mainTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing R.id.recycler is the fifth lookup, so the first four succeed and the message ends in
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
