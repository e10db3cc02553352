/*
 * Holds ayI, a static two-element g array with a bL then a bM, each constructed from g.dE output
 * at class load.
 */
package com.google.android.gms.common;

final class bK {
    static final g[] ayI = {new bL(g.dE("")), new bM(g.dE(""))};
}
