/*
 * Inflates a new BasicTitleListBinding with no parent view and serves as the lazy initializer of
 * ExploreListWidget's binding.
 */
package miniapp.explorelist

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.BasicTitleListBinding

class BindingInflater(val context: Context) :
  (() -> BasicTitleListBinding) {
  override fun invoke(): BasicTitleListBinding {
    return BasicTitleListBinding
      .inflate(LayoutInflater.from(context))
  }
}
