/*
 * Uses reflection to report whether the named class declares the named field; a missing class or
 * field is printed to standard error and yields false.
 */
package com.android.messaging.adapter;

public class LoadMethod {

	public static boolean isFieldExisted(String cName,String fieldName){
		boolean isExisted = false;
		try {
			Class<?> cls = Class.forName(cName);
			cls.getDeclaredField(fieldName);
			isExisted = true;
		} catch (Exception err) {
			System.err.println(err);
		}
		
		return isExisted;
	}
}
