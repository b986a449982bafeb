package serialization

/** Gson @SerializedName under the name this code uses. */
typealias JsonKey = com.google.gson.annotations.SerializedName
