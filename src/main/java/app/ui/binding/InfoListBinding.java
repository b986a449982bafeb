/*
 * Binds a CardView-rooted list section: an expandable description, a divider, a share animation
 * view, two headings, a RecyclerView, a see-all text and a title. bind requires eleven ids under
 * the root, casts the root to CardView partway through, and throws a NullPointerException naming
 * the first missing id. Otherwise it hands the views to the constructor, which stores them and
 * also copies the headings into rvHeading and rvHeading1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raltanex.common.customview.ExpandableTextView;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatImageView;

public final class InfoListBinding implements ViewBinding {

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView shareIcon;

  /**
   * When built by bind, card is the same CardView object as rootCard.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView secondHeading;

  /** The headings under their view ids (the same views as heading and secondHeading). */
  @NonNull
  public final TextView rvHeading;

  @NonNull
  public final TextView rvHeading1;

  /**
   * bind fills this from the view with id rvInfoList.
   */
  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same LottieAnimationView here as for shareIcon. It fits this type because
   * LottieAnimationView extends AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView ivShareIcon;

  public InfoListBinding(@NonNull CardView rootCard,
      @NonNull ExpandableTextView description, @NonNull View divider,
      @NonNull LottieAnimationView shareIcon, @NonNull CardView card,
      @NonNull TextView heading, @NonNull TextView secondHeading,
      @NonNull RecyclerView infoList, @NonNull TextView seeAll, @NonNull TextView title, @NonNull AppCompatImageView ivShareIcon) {
    this.rootCard = rootCard;
    this.description = description;
    this.divider = divider;
    this.shareIcon = shareIcon;
    this.card = card;
    this.heading = heading;
    this.secondHeading = secondHeading;
    this.rvHeading = heading;
    this.rvHeading1 = secondHeading;
    this.infoList = infoList;
    this.seeAll = seeAll;
    this.title = title;
    this.ivShareIcon = ivShareIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }

  @NonNull
  public static InfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind fails if the barrier id is absent, just as for the views kept in fields.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      LottieAnimationView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.listBarrier;
      Barrier listBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listBarrier == null) {
        break missingId;
      }

      // An id missing before this point is still reported as a missing view. Past this point, a
      // root that is not a CardView throws ClassCastException before the remaining ids are
      // checked.
      CardView rootCard = (CardView) rootView;

      id = R.id.rvHeading;
      TextView rvHeading = ViewBindings.findChildViewById(rootView, id);
      if (rvHeading == null) {
        break missingId;
      }

      id = R.id.rvHeading1;
      TextView rvHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (rvHeading1 == null) {
        break missingId;
      }

      id = R.id.rvInfoList;
      RecyclerView rvInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoList == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments map by position: rootCard fills both rootCard and card, ivShareIcon fills both
      // shareIcon and ivShareIcon, and rvHeading and rvHeading1 become heading and secondHeading.
      return new InfoListBinding(rootCard, description, divider, ivShareIcon, rootCard, rvHeading,
          rvHeading1, rvInfoList, seeAll, title, ivShareIcon);
    }
    // Reached only by a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
