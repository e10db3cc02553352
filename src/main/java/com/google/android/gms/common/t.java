/*
 * Holds one static two-element g array, a u then a v, built once at class load.
 */
package com.google.android.gms.common;

final class t {
    static final g[] ayI = new g[]{new u(g.dE("")), new v(g.dE(""))};
}
