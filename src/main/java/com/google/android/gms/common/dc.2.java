/*
 * Builds one static array, at class initialization, holding a dd and a de, each constructed from
 * g.dE output.
 */
package com.google.android.gms.common;

final class dc {
    static final g[] ayI = {new dd(g.dE("")), new de(g.dE(""))};
}
