// Stand-in: the wearable data layer, in memory; nodes and items are the phone's side.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.*;

import java.util.*;

public class Wearable {
    public static final Map<String, List<MessageEvent>> nodes = new HashMap<>();
    public static final List<DataItem> items = new ArrayList<>();
    public static final Object API = "wearable";

    public static class DataApi {
        public static PendingResult<List<DataItem>> getDataItems(GoogleApiClient client) {
            return callback -> callback.onResult(new ArrayList<>(items));
        }
    }

    public static class MessageApi {
        /**
         * Appends straight to an in-memory inbox and reports a Boolean, unlike the real
         * asynchronous sendMessage.
         */
        public static PendingResult<Boolean> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            final List<MessageEvent> inbox = nodes.get(nodeId);
            if (inbox != null) inbox.add(new MessageEvent(path, data));
            return callback -> callback.onResult(inbox != null);
        }
    }

    public static class NodeApi {
        public static PendingResult<List<Node>> getConnectedNodes(GoogleApiClient client) {
            return callback -> callback.onResult(nodes.keySet().stream().map(Node::new).toList());
        }
    }
}
