package com.google.android.gms.common;

final class cq {
    static final g[] ayI;

    static {
        g[] entries = new g[2];
        entries[0] = new cr(g.dE(""));
        entries[1] = new cs(g.dE(""));
        ayI = entries;
    }
}
