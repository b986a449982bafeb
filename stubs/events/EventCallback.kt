// Stand-in for the marker interface of the analytics SDK's event callbacks (Firebase Analytics
// internals, not served): app/deeplink6/DeepLinkRouteTable implements it and calls no member.
package events

interface EventCallback
