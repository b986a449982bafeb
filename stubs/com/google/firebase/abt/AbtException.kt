// Stand-in for Firebase A/B Testing's AbtException (firebase-abt is not served): an experiment update failed.
package com.google.firebase.abt

class AbtException(message: String) : Exception(message)
