/*
 * Holds one static two-element g array, an x then a y, built once at class load.
 */
package com.google.android.gms.common;

final class w {
    static final g[] ayI = new g[]{new x(g.dE("")), new y(g.dE(""))};
}
