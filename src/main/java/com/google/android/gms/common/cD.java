/*
 * Forwards its byte array to the ch constructor and overrides FM to return g.dE applied to a
 * string literal.
 */
package com.google.android.gms.common;

final class cD extends ch {
	
	cD(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] FM() {
		// Nothing is cached, so each FM call invokes g.dE again.
		return g.dE("");
	}
}
