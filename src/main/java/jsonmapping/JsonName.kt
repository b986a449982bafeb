package jsonmapping

// The name the mutual-fund mini-app models use for Gson's field annotation.
typealias JsonName = com.google.gson.annotations.SerializedName
