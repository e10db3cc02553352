/*
 * Builds one static array, at class initialization, holding a dj and a dk, each constructed from
 * g.dE output.
 */
package com.google.android.gms.common;

final class di {
    static final g[] ayI = {new dj(g.dE("")), new dk(g.dE(""))};
}
