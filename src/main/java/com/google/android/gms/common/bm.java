/*
 * Static two-entry g array of bn and bo, each constructed from g.dE bytes.
 */
package com.google.android.gms.common;

final class bm {
    static final g[] ayI = new g[]{new bn(g.dE("")), new bo(g.dE(""))};
}
