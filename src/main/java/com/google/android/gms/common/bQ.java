/*
 * Holds a static table of two g objects, a bR and a bS, built once when the class initializes.
 */
package com.google.android.gms.common;

final class bQ {
  static final g[] ayI = new g[] {
    new bR(g.dE("")),
    new bS(g.dE("")),
  };
}
