// Stand-in for the runtime's method that a script calls by name.
package org.appcelerator.kroll;

public abstract class KrollMethod
{
	protected String name;

	public KrollMethod(String name)
	{
		this.name = name;
	}

	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
