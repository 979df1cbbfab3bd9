/*
 * Records the first connected node, and its id, on the service as the peer for later sends. An
 * empty list returns early and keeps any earlier peer.
 */
package com.bralelio.app;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Node;

import java.util.List;

public class NodesResultCallback implements ResultCallback<List<Node>> {
    private final KiwiService service;

    public NodesResultCallback(KiwiService service) { this.service = service; }

    @Override
    public void onResult(List<Node> nodes) {
        if (nodes.isEmpty()) return;
        service.peer = nodes.get(0);
        service.nodeId = service.peer.getId();
    }
}
