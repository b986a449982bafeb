// Stand-in for the Firebase Realtime Database (not served here): NamedNode (R8 name ve.m_2), a child
// node with its name: a = name, b = node.
package com.google.firebase.database.snapshot

class NamedNode(@JvmField val a: ChildKey, @JvmField val b: Node)
