/*
 * Holds a static two-element g array, made of one eG and one eI, each built from g.dE("").
 */
package com.google.android.gms.common;

final class eG {
    static final g[] ayI = {new eH(g.dE("")), new eI(g.dE(""))};
}
