/*
 * Holds one shared static g array of two entries, a bb then a bc, each built from g.dE output.
 */
package com.google.android.gms.common;

final class ba {
    static final g[] ayI = new g[]{
            new bb(g.dE("")),
            new bc(g.dE(""))
    };
}
