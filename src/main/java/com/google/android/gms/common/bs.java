/*
 * Static two-entry g array of bt and bu, each constructed from g.dE bytes.
 */
package com.google.android.gms.common;

final class bs {
    static final g[] ayI = new g[]{new bt(g.dE("")), new bu(g.dE(""))};
}
