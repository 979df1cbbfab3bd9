// Stand-in: the client's connection callbacks.
package com.google.android.gms.common.api;

public interface h {
    void a(int cause);

    void a_(android.os.Bundle connectionHint);
}
