/*
 * Holds a static two-element g array, a dO then a dP, built at class initialization.
 */
package com.google.android.gms.common;

final class dN {
    static final g[] ayI = {new dO(g.dE("")), new dP(g.dE(""))};
}
