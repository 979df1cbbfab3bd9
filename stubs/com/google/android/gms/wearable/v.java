// Stand-in: the wearable data layer, in memory; nodes and items are the phone's side.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.f;

import java.util.*;

public class v {
    public static final Map<String, List<p>> nodes = new HashMap<>();
    public static final List<h> items = new ArrayList<>();
    public static final Object f = "wearable";

    public static class a {
        public static PendingResult<List<h>> a(f client) { return callback -> callback.onResult(new ArrayList<>(items)); }
    }

    public static class b {
        public static PendingResult<Boolean> a(f client, String nodeId, String path, byte[] data) {
            final List<p> inbox = nodes.get(nodeId);
            if (inbox != null) inbox.add(new p(path, data));
            return callback -> callback.onResult(inbox != null);
        }
    }

    public static class c {
        public static PendingResult<List<q>> a(f client) {
            final List<q> connected = new ArrayList<>();
            for (String id : nodes.keySet()) connected.add(new q(id));
            return callback -> callback.onResult(connected);
        }
    }
}
