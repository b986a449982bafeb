/*
 * An AndroidViewModel that holds only the Application and has no state or methods of its own.
 */
package app.evrabex.otp

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class EvraBexBaseViewModel(
    application: Application
) : AndroidViewModel(application)
