/*
 * Holds a static two-element g array, made of one eE and one eF, each built from g.dE("").
 */
package com.google.android.gms.common;

final class eD {
    static final g[] ayI = {new eE(g.dE("")), new eF(g.dE(""))};
}
