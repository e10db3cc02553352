/*
 * Holds one static two-element g array, an A then a B, built once at class load.
 */
package com.google.android.gms.common;

final class z {
    static final g[] ayI = new g[]{new A(g.dE("")), new B(g.dE(""))};
}
