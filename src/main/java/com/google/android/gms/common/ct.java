package com.google.android.gms.common;

final class ct {
    static final g[] ayI;

    static {
        g[] entries = new g[2];
        entries[0] = new cu(g.dE(""));
        entries[1] = new cv(g.dE(""));
        ayI = entries;
    }
}
