// FirebaseInstallations under its R8 name a_2, joined to its stand-in.
package com.google.firebase.installations

typealias a_2 = FirebaseInstallations
