/*
 * Holds a static two-element g array, made of one eS and one eT, each built from g.dE("").
 */
package com.google.android.gms.common;

final class eR {
    static final g[] ayI = {new eS(g.dE("")), new eT(g.dE(""))};
}
