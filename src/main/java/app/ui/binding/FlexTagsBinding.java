/*
 * Binds a ConstraintLayout-rooted layout holding two FlexboxLayouts, two RecyclerViews, two images
 * and four text views. The inflate methods inflate the layout resource unattached, optionally add
 * it to a parent, then pass the root to bind. bind finds ten views by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The six-argument constructor
 * reuses its views for the five remaining fields, while bind uses the eleven-argument form, which
 * keeps all ten views separate.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FlexTagsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final FlexboxLayout bubbles;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView rvBubbles;

  /**
   * Each alias field below points to the same object as one earlier field, so setting text on
   * tvHeading also changes titleText.
   */
  public FlexTagsBinding(@NonNull ConstraintLayout rootLayout, @NonNull FlexboxLayout flexbox,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.flexbox = flexbox;
    this.icon = icon;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The bubble selection widget's layout: its views go in this order (BubbleSelectionInflater).
    this.bubbles = flexbox;
    this.tvHeading = titleText;
    this.ivIcon = icon;
    this.tvTitle = subtitleText;
    this.rvBubbles = recycler;
  }

  /**
   * Stores all eleven views as given. bind calls this form, so here the alias fields hold the
   * views looked up under their own ids.
   */
  public FlexTagsBinding(@NonNull ConstraintLayout rootLayout, @NonNull FlexboxLayout flexbox,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull FlexboxLayout bubbles, @NonNull AppCompatTextView tvHeading, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTitle, @NonNull RecyclerView rvBubbles) {
    this.rootLayout = rootLayout;
    this.flexbox = flexbox;
    this.icon = icon;
    this.recycler = recycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bubbles = bubbles;
    this.tvHeading = tvHeading;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.rvBubbles = rvBubbles;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the resource's root are not generated,
    // which is standard LayoutInflater behaviour without a root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and only then added by hand, so bind sees the same
    // root either way. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.flex_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexTagsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    // Only a run in which all ten lookups succeed returns a binding.
    missingId:
    {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.bubbles;
      FlexboxLayout bubbles = ViewBindings.findChildViewById(rootView, id);
      if (bubbles == null) {
        break missingId;
      }
      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.rvBubbles;
      RecyclerView rvBubbles = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbles == null) {
        break missingId;
      }
      // rootView itself becomes rootLayout, so it must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FlexTagsBinding((ConstraintLayout) rootView, flexbox, icon, recycler, titleText, subtitleText, bubbles, tvHeading, ivIcon, tvTitle, rvBubbles);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
