// Stand-in: copies a buffer before its release.
package com.google.android.gms.common.data;

import java.util.*;

public class e {
    public static <T> List<T> a(Iterable<T> buffer) {
        final List<T> copy = new ArrayList<>();
        buffer.forEach(copy::add);
        return copy;
    }
}
