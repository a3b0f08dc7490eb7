// Stand-in for the runtime's record of one call: the proxy it calls and its arguments in order.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

public class KrollInvocation
{
	protected KrollProxy proxy;
	protected List<KrollArgument> arguments = new ArrayList<KrollArgument>();

	public KrollInvocation(KrollProxy proxy)
	{
		this.proxy = proxy;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	public void addArgument(KrollArgument argument)
	{
		arguments.add(argument);
	}
}
