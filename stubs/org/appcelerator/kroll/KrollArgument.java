// Stand-in for the runtime's record of one named argument of a call.
package org.appcelerator.kroll;

public class KrollArgument
{
	protected String name;
	protected boolean optional;
	protected Object value;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public void setOptional(boolean optional)
	{
		this.optional = optional;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}
}
