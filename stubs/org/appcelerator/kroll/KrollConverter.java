// Stand-in for the runtime's converter. There is no script engine here, so script values arrive as
// plain Java objects and are handed on as they are; the binding's own cast checks their type.
package org.appcelerator.kroll;

public class KrollConverter
{
	private static final KrollConverter instance = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return instance;
	}

	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> target)
	{
		return value;
	}

	public Object convertNative(KrollInvocation invocation, Object value)
	{
		return value;
	}
}
