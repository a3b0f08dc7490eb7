// Stand-in for the runtime's helpers for generated bindings.
package org.appcelerator.kroll.util;

public class KrollBindingUtils
{
	public static void assertRequiredArgs(Object[] args, int count, String methodName)
	{
		if (args.length < count) {
			throw new IllegalArgumentException(
				methodName + ": expected " + count + " argument(s), but got " + args.length
			);
		}
	}
}
