/*
 * Builds one static array, at class initialization, holding a dg and a dh, each constructed from
 * g.dE output.
 */
package com.google.android.gms.common;

final class df {
    static final g[] ayI = {new dg(g.dE("")), new dh(g.dE(""))};
}
