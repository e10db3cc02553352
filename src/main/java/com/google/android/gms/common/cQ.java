/*
 * Holds a static two-element g array: a cR, then a cS.
 */
package com.google.android.gms.common;

final class cQ {
    static final g[] ayI = {new cR(g.dE("")), new cS(g.dE(""))};

    cQ() {
    }
}
