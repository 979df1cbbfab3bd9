// Stand-in: copies a buffer before its release.
package com.google.android.gms.common.data;

import java.util.*;

public class FreezableUtils {
    public static <T> List<T> freezeIterable(Iterable<T> buffer) {
        final List<T> copy = new ArrayList<>();
        buffer.forEach(copy::add);
        return copy;
    }
}
