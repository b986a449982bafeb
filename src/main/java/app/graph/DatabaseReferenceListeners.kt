package app.graph

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/** The live-ticks graph's names for attaching and detaching a value listener on a reference. */
fun DatabaseReference.addListener(listener: ValueEventListener) {
    addValueEventListener(listener)
}

fun DatabaseReference.removeListener(listener: ValueEventListener) {
    removeEventListener(listener)
}
