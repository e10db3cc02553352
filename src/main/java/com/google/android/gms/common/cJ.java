/*
 * Forwards its byte array to the ch constructor and overrides FM to return g.dE applied to a
 * string literal.
 */
package com.google.android.gms.common;

final class cJ extends ch {
	
	cJ(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] FM() {
		return g.dE("");
	}
}
