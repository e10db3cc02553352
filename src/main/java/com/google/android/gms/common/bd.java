/*
 * Holds one shared static g array of two entries, a be then a bf, each built from g.dE output.
 */
package com.google.android.gms.common;

final class bd {
    static final g[] ayI = new g[]{
            new be(g.dE("")),
            new bf(g.dE(""))
    };
}
