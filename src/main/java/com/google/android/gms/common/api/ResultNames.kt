package com.google.android.gms.common.api

// Play services' Result (R8 name h_2).
typealias h_2 = Result
