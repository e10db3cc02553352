/*
 * Holds a one-element static table of g containing a bU built from g.dE output.
 */
package com.google.android.gms.common;

final class bT {
  static final g[] ayI = new g[] {
    new bU(g.dE(""))
  };
}
