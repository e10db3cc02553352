/*
 * Holds a static two-element g array of a do_ and a dp, each built from g.dE bytes.
 */
package com.google.android.gms.common;

final class dn {
    static final g[] ayI = new g[]{new do_(g.dE("")), new dp(g.dE(""))};
}
