/*
 * Holds the custom C2D_MESSAGE permission name as a constant.
 */
package com.ralbetec.jalnoren.house.global;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "com.ralbetec.jalnoren.house.global.permission.C2D_MESSAGE";
	}
}
