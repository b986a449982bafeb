// ie.*: the app's R8 names for Firebase Realtime Database classes, joined to the Realtime Database
// stand-in (com.google.firebase.database):
//   e_2.a(url) = FirebaseDatabase.getInstance(url), .b(path) = getReference(path) -> c_2
//   c_2.a(listener) = addValueEventListener, c_2.b(listener) = removeEventListener
//   m_2 = ValueEventListener with a(error) = onCancelled, b(snapshot) = onDataChange
//   a_2 = DataSnapshot (a() and b() = the value), b_2 = DatabaseError
package ie

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class e_2 private constructor(private val database: FirebaseDatabase) {
    fun b(path: String): c_2 = c_2(database.getReference(path))

    companion object {
        @JvmStatic
        fun a(url: String): e_2 = e_2(FirebaseDatabase.getInstance(url))
    }
}

class c_2(val reference: DatabaseReference) {
    fun a(listener: ValueEventListener): ValueEventListener = reference.addValueEventListener(listener)

    fun b(listener: ValueEventListener) = reference.removeEventListener(listener)
}

class a_2(val snapshot: DataSnapshot) {
    fun a(): Any? = snapshot.value

    fun b(): Any? = snapshot.value
}

class b_2(val error: DatabaseError) {
    val message: String get() = error.message
}

interface m_2 : ValueEventListener {
    fun a(error: b_2)

    fun b(snapshot: a_2)

    override fun onCancelled(error: DatabaseError) = a(b_2(error))

    override fun onDataChange(snapshot: DataSnapshot) = b(a_2(snapshot))
}
