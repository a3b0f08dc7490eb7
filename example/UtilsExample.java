// Does the runtime's part for one call: looks the method up by name on the binding, makes the
// module and invokes the method on it with the remaining arguments as script values.
import java.util.Arrays;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.utils.UtilsModuleBindingGen;

public class UtilsExample
{
	public static void main(String[] args) throws Exception
	{
		UtilsModuleBindingGen binding = new UtilsModuleBindingGen();
		KrollMethod method = (KrollMethod) binding.getBinding(args[0]);
		if (method == null) {
			System.err.println("No method named " + args[0] + " in " + binding.getAPIName());
			System.exit(1);
		}
		KrollModule module = binding.newInstance(new TiContext());
		Object result = method.invoke(new KrollInvocation(module), Arrays.copyOfRange(args, 1, args.length));
		System.out.println(result instanceof TiBlob ? ((TiBlob) result).getText() : result);
	}
}
