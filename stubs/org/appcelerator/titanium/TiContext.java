// Stand-in for the runtime's context of a running script; nothing here calls a member of it.
package org.appcelerator.titanium;

public class TiContext
{
}
