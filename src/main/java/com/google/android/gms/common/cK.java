/*
 * Forwards its byte array to the ch constructor and overrides FM to return g.dE applied to a
 * string literal.
 */
package com.google.android.gms.common;

final class cK extends ch {
	
	cK(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] FM() {
		return g.dE("");
	}
}
