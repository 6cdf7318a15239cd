// Stand-in for part of kotlinx.coroutines (awaitClose, in a non-extension form).
package channels

suspend fun awaitClose(scope: ChannelSenderApi<*>, block: () -> Unit) {
    block()
}
