package app.json

// The name the webview widget models use for Gson's @SerializedName.
typealias JsonKey = com.google.gson.annotations.SerializedName
