// Register economy stand-in.
package com.nijikokun.register.payment;

public class Methods {

	static final Method method = new Method();

	/**
	 * Returns one ready economy here, unlike Register, whose getMethod gives null until an economy
	 * plugin is hooked.
	 */
	public static Method getMethod() { return method; }
}
