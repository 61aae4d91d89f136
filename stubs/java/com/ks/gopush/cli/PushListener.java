/* Stand-in for the gopush client's PushListener (com.ks.gopush.cli): the events of a push connection. */
package com.ks.gopush.cli;

import java.util.List;

public interface PushListener {
    void onOpen();

    void onClose();

    void onMessage(PushMessage message);

    void onMessages(List<PushMessage> messages);

    void onError(Throwable error, String errorMessage);
}
