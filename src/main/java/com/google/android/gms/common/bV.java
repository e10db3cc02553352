/*
 * Holds a static table of two g objects, a bW and a bX, built from g.dE output.
 */
package com.google.android.gms.common;

final class bV {
  static final g[] ayI = new g[] {
    new bW(g.dE("")),
    new bX(g.dE(""))
  };
}
