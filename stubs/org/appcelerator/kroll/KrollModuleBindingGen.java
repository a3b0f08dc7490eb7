// Stand-in for the runtime's base of generated bindings: a map from method name to binding.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollModuleBindingGen
{
	protected Map<String, Object> bindings = new HashMap<String, Object>();

	public Object getBinding(String name)
	{
		return bindings.get(name);
	}
}
