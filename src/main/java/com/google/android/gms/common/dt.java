package com.google.android.gms.common;

final class dt {

    // Fixed entries, each built from decoded bytes.
    static final g[] ayI = new g[] {
        new du(g.dE("")),
        new dv(g.dE(""))
    };
}
