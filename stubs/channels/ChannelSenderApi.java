// Stand-in for part of kotlinx.coroutines (a producer scope); its channel is the real SendChannel.
package channels;

import kotlinx.coroutines.channels.SendChannel;

public interface ChannelSenderApi<T> {
    SendChannel<T> asSendChannel();
}
