/*
 * Builds one static array, at class initialization, holding a dW and a dX, each constructed from
 * g.dE output.
 */
package com.google.android.gms.common;

final class dV {
    static final g[] ayI = {new dW(g.dE("")), new dX(g.dE(""))};
}
