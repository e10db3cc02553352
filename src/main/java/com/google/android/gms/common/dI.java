/*
 * Holds one shared static array of two g objects, a dJ and a dK, each built from g.dE bytes.
 */
package com.google.android.gms.common;

final class dI {
  static final g[] ayI = new g[] {
    new dJ(g.dE("")), new dK(g.dE(""))
  };
}
