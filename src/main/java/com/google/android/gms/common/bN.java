/*
 * Holds ayI, a static two-element g array with a bO then a bP, each built from g.dE output when
 * the class loads.
 */
package com.google.android.gms.common;

final class bN {
    static final g[] ayI = {new bO(g.dE("")), new bP(g.dE(""))};
}
