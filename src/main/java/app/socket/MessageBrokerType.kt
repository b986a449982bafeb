/*
 * Enumerates the message broker kinds the socket layer can use; NATS is its only value.
 */
package app.socket

enum class MessageBrokerType {
    NATS,
}
