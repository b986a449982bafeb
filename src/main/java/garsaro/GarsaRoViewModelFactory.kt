/*
 * Builds GarsaRoViewModel with the application and an employer id passed in at construction.
 */
package garsaro

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import feature.epf.ui.portfolio.employer.detail.GarsaRoViewModel

class GarsaRoViewModelFactory(val application : Application, val employerId : String) : ViewModelProvider.AndroidViewModelFactory(application) {
  override fun <T : ViewModel> create(modelClass : Class<T>): T {
    // Only an exact class match is built, so the unchecked cast holds, and any other class throws.
    if (modelClass == GarsaRoViewModel::class.java) {
      return GarsaRoViewModel(application, employerId) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }

}
