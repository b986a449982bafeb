package com.google.gson.internal

/** Gson's ObjectConstructor under its merged name. */
typealias o_2<T> = ObjectConstructor<T>
