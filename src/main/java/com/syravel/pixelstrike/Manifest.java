/*
 * Exposes one permission name as a string constant.
 */
package com.syravel.pixelstrike;

public final class Manifest
{
	public static final class permission
	{
		/**
		 * Name begins with the package name of these classes.
		 */
		public static final String C2D_MESSAGE = "com.syravel.pixelstrike.permission.C2D_MESSAGE";
	}
}
