// Name the app's merged callbacks use for the Flutter embedding's BasicMessageChannel.Reply, joined to the
// Flutter stand-in.
package messaging

typealias Reply<T> = io.flutter.plugin.common.BasicMessageChannel.Reply<T>

typealias ResultReply<T> = io.flutter.plugin.common.BasicMessageChannel.Reply<T>
