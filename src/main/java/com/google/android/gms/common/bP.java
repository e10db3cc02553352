/*
 * Wraps a byte array in a ch and overrides FM to return a constant array from g.dE.
 */
package com.google.android.gms.common;

final class bP extends ch {

  bP(byte[] b) {
    super(b);
  }

  @Override
  protected byte[] FM() {
    return g.dE("");
  }
}
