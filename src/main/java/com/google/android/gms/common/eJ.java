/*
 * Holds a static two-element g array, made of one eK and one eL, each built from g.dE("").
 */
package com.google.android.gms.common;

final class eJ {
    static final g[] ayI = {new eK(g.dE("")), new eL(g.dE(""))};
}
