/*
 * Builds one static array, at class initialization, holding a dT and a dU, each constructed from
 * g.dE output.
 */
package com.google.android.gms.common;

final class dS {
    static final g[] ayI = {new dT(g.dE("")), new dU(g.dE(""))};
}
