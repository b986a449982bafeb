// Stand-in for Cloud Firestore, not served here: where a read is served from.
package com.google.firebase.firestore

enum class Source { DEFAULT, SERVER, CACHE }
