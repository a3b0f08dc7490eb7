// Stand-in for the runtime's bridge to a script engine, which this project has none of.
package org.appcelerator.titanium.kroll;

public class KrollBridge
{
}
