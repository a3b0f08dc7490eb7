// Stand-in for the runtime's proxy: the native object a script calls, kept with its context.
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollProxy
{
	protected TiContext context;

	public KrollProxy(TiContext context)
	{
		this.context = context;
	}
}
