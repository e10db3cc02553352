/*
 * Holds a static two-element g array of a dr and a ds, each built from g.dE bytes.
 */
package com.google.android.gms.common;

final class dq {
    static final g[] ayI = new g[]{new dr(g.dE("")), new ds(g.dE(""))};
}
