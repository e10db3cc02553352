/*
 * Holds ayI, a static two-element g array with a bI then a bJ, each created from g.dE output when
 * the class loads.
 */
package com.google.android.gms.common;

final class bH {
    static final g[] ayI = {new bI(g.dE("")), new bJ(g.dE(""))};
}
