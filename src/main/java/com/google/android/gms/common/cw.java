package com.google.android.gms.common;

final class cw {
    static final g[] ayI;

    static {
        g[] entries = new g[1];
        entries[0] = new cx(g.dE(""));
        ayI = entries;
    }
}
