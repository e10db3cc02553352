/*
 * Holds ayI, a fixed two-element g array built once when the class loads, containing a bC and a
 * bD, each constructed from g.dE output.
 */
package com.google.android.gms.common;

final class bB {

    static final g[] ayI = {new bC(g.dE("")), new bD(g.dE(""))};
}
