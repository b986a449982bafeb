package com.google.gson

// Obfuscated name of Gson's JsonObject.
typealias k_2 = JsonObject
