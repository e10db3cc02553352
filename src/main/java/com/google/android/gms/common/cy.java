package com.google.android.gms.common;

final class cy {
    static final g[] ayI;

    static {
        g[] entries = new g[2];
        entries[0] = new cz(g.dE(""));
        entries[1] = new cA(g.dE(""));
        ayI = entries;
    }
}
