/*
 * Subclass of ch that passes its constructor bytes up to ch and returns g.dE's result from FM.
 */
package com.google.android.gms.common;

final class dH extends ch {
  dH(byte[] decodedBytes) {
    super(decodedBytes);
  }

  @Override
  protected byte[] FM() {
    return g.dE("");
  }
}
