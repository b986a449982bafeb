package json

/** Gson @SerializedName under the names this code uses. */
typealias JsonField = com.google.gson.annotations.SerializedName

typealias FieldName = com.google.gson.annotations.SerializedName
