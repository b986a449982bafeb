// Name the app's merged callbacks use for the Flutter embedding's untyped BasicMessageChannel.Reply, joined to
// the Flutter stand-in.
package channel

typealias Reply = io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>
