/*
 * Builds one static array, at class initialization, holding a dZ and an ea, each constructed from
 * g.dE output.
 */
package com.google.android.gms.common;

final class dY {
    static final g[] ayI = {new dZ(g.dE("")), new ea(g.dE(""))};
}
