/*
 * Holds one shared static g array of two entries, a bh then a bi, each built from g.dE output.
 */
package com.google.android.gms.common;

final class bg {
    static final g[] ayI = new g[]{
            new bh(g.dE(""))
            , new bi(g.dE(""))
    };
}
