/*
 * Binds a NestedScrollView screen that holds title and subtitle texts, a submit button and an
 * included layout bound as TextRowsBinding. inflate inflates the scroll layout and hands its root
 * to bind. bind finds each child by id in order, binds the include, and returns the binding or
 * throws naming the first missing id.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ScrollBinding implements ViewBinding {

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final AppCompatTextView titleText;

   @NonNull
   public final AppCompatTextView subtitleText;

   @NonNull
   public final TextRowsBinding headerInclude;

   @NonNull
   public final AppCompatButton submitButton;

   public ScrollBinding(@NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull TextRowsBinding headerInclude, @NonNull AppCompatButton submitButton) {
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.headerInclude = headerInclude;
      this.submitButton = submitButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return scrollView;
   }

   @NonNull
   public static ScrollBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the scroll view itself comes back; a given parent only provides
      // layout params.
      View root = inflater.inflate(R.layout.scroll, parent, false);
      if (attachToParent) {
         // With attachToParent true the parent must not be null, since addView is called on it.
         // The view joins the parent before bind checks its children.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ScrollBinding bind(@NonNull View rootView) {
      int id;
      // id holds the current lookup, and breaking out of this block sends control to the throw
      // with that id still set.
      missingId:
      {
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
         id = R.id.headerInclude;
         View headerIncludeView = ViewBindings.findChildViewById(rootView, id);
         if (headerIncludeView == null) {
            break missingId;
         }
         // The include's own children are bound by TextRowsBinding.bind before submitButton is
         // looked up.
         TextRowsBinding headerInclude = TextRowsBinding.bind(headerIncludeView);
         id = R.id.submitButton;
         AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
         if (submitButton == null) {
            break missingId;
         }
         // The root is cast to NestedScrollView, so a root of another type throws
         // ClassCastException.
         return new ScrollBinding((NestedScrollView) rootView, titleText, subtitleText, headerInclude, submitButton);
      }
      // For example, if submitButton is absent, the first three lookups pass and the message names
      // the submitButton entry in package:id/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
