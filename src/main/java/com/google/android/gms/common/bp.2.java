/*
 * Static two-entry g array of bq and br, each constructed from g.dE bytes.
 */
package com.google.android.gms.common;

final class bp {
    static final g[] ayI = new g[]{new bq(g.dE("")), new br(g.dE(""))};
}
