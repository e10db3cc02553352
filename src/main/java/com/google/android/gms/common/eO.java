/*
 * Holds a static two-element g array, made of one eP and one eQ, each built from g.dE("").
 */
package com.google.android.gms.common;

final class eO {
    static final g[] ayI = {new eP(g.dE("")), new eQ(g.dE(""))};
}
