package rg

// Obfuscated names the code uses for Gson's field annotations.
typealias b_2 = com.google.gson.annotations.SerializedName
typealias b = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias a_2 = com.google.gson.annotations.JsonAdapter
typealias JsonAdapter = com.google.gson.annotations.JsonAdapter
