/*
 * Holds one shared static g array of two entries, a bZ then a ca, each built from g.dE output.
 */
package com.google.android.gms.common;

final class bY {
    static final g[] ayI = new g[]{
            new bZ(g.dE("")),
            new ca(g.dE(""))
    };
}
