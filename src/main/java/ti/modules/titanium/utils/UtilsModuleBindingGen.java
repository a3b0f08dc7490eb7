/*
 * Makes four UtilsModule methods callable from JavaScript by name, building each KrollMethod
 * wrapper on its first request and caching it in the inherited bindings map. Each wrapper reads
 * only the first script argument, converts it to the Java parameter type, records it on the
 * invocation, then calls the matching method on the invocation's proxy and converts the result
 * back. The remaining methods report the module's names and id and create UtilsModule instances
 * for a TiContext.
 */
package ti.modules.titanium.utils;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Names that getBinding does not recognise are passed to KrollModuleBindingGen, so inherited
 * bindings stay reachable.
 */
public class UtilsModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "UtilsModuleBindingGen";
	private static final String METHOD_base64decode = "base64decode";
	private static final String METHOD_md5HexDigest = "md5HexDigest";
	private static final String METHOD_sha1 = "sha1";
	private static final String METHOD_base64encode = "base64encode";
	/**
	 * Short and full API names are both "Utils", so getShortAPIName and getAPIName return the same
	 * text.
	 */
	private static final String SHORT_API_NAME = "Utils";
	private static final String FULL_API_NAME = "Utils";
	/**
	 * getId returns this fully qualified UtilsModule class name as the module id.
	 */
	private static final String ID = "ti.modules.titanium.utils.UtilsModule";
	
	public UtilsModuleBindingGen() {
		super();
		// A null entry marks a name as known but not yet built; getBinding treats null as a cache
		// miss and builds the wrapper on first lookup.
		this.bindings.put(METHOD_base64decode, null);
		this.bindings.put(METHOD_md5HexDigest, null);
		this.bindings.put(METHOD_sha1, null);
		this.bindings.put(METHOD_base64encode, null);
	}
	
	public void bindContextSpecific(KrollBridge bridge, KrollProxy module)
	{
	}
	
	public Object getBinding(String name)
	{
		// A non-null entry means the wrapper was built by an earlier call and is returned as is.
		Object binding = this.bindings.get(name);
		if (binding != null) {
			return binding;
		} else if (name.equals(METHOD_base64decode)) {
			final KrollMethod base64decode_method;
			base64decode_method = new KrollMethod(METHOD_base64decode) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// Only __args[0] is read below; any further arguments are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_base64decode);
					KrollConverter __base64decode_converter = KrollConverter.getInstance();
					KrollArgument __data_argument;
					String __data_value;
					{
						__data_argument = new KrollArgument("data");
						__data_argument.setOptional(false);
						// The script value is converted with String as the target type, but the
						// result is typed Object and still has to be cast.
						Object tmp = KrollConverter.getInstance()
							.convertJavascript(
								__invocation, 
								__args[0], 
								String.class
							);
						// A converted value that is not a String makes the cast fail, and the
						// failure is rethrown as IllegalArgumentException naming the argument and
						// the method.
						try {
							__data_value = (String) tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected " + String.class.getName() + " type for argument \"data\" in \"" + METHOD_base64decode + "\", but got " + tmp
							);
						}
						__data_argument.setValue(__data_value);
						// The converted argument is recorded on the invocation before the native
						// call is made.
						__invocation.addArgument(__data_argument);
					}
					// The invocation's proxy must be a UtilsModule, or this cast throws
					// ClassCastException; the returned TiBlob is converted back for the script.
					TiBlob __retVal = ((UtilsModule) __invocation.getProxy()).base64decode(
						__data_value
					);
					return __base64decode_converter.convertNative(__invocation, __retVal);
				}
			};
			// Caching the wrapper means later lookups of this name return this same instance.
			this.bindings.put(METHOD_base64decode, base64decode_method);
			return base64decode_method;
		} else if (name.equals(METHOD_md5HexDigest)) {
			final KrollMethod md5HexDigest_method;
			md5HexDigest_method = new KrollMethod(METHOD_md5HexDigest) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// Same steps as base64decode: one required String argument named "data", with
					// a String result converted back.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_md5HexDigest);
					KrollConverter __md5HexDigest_converter = KrollConverter.getInstance();
					KrollArgument __data_argument;
					String __data_value;
					{
						__data_argument = new KrollArgument("data");
						__data_argument.setOptional(false);
						Object tmp = KrollConverter.getInstance()
							.convertJavascript(
								__invocation, 
								__args[0], 
								String.class
							);
						try {
							__data_value = (String) tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected " + String.class.getName() + " type for argument \"data\" in \"" + METHOD_md5HexDigest + "\", but got " + tmp
							);
						}
						__data_argument.setValue(__data_value);
						__invocation.addArgument(__data_argument);
					}
					String __retVal = ((UtilsModule) __invocation.getProxy()).md5HexDigest(
						__data_value
					);
					return __md5HexDigest_converter.convertNative(__invocation, __retVal);
				}
			};
			this.bindings.put(METHOD_md5HexDigest, md5HexDigest_method);
			return md5HexDigest_method;
		} else if (name.equals(METHOD_sha1)) {
			final KrollMethod sha1_method;
			sha1_method = new KrollMethod(METHOD_sha1) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					// Same steps as md5HexDigest, calling sha1 on the proxy instead.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_sha1);
					KrollConverter __sha1_converter = KrollConverter.getInstance();
					KrollArgument __data_argument;
					String __data_value;
					{
						__data_argument = new KrollArgument("data");
						__data_argument.setOptional(false);
						Object tmp = KrollConverter.getInstance()
							.convertJavascript(
								__invocation, 
								__args[0], 
								String.class
							);
						try {
							__data_value = (String) tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected " + String.class.getName() + " type for argument \"data\" in \"" + METHOD_sha1 + "\", but got " + tmp
							);
						}
						__data_argument.setValue(__data_value);
						__invocation.addArgument(__data_argument);
					}
					String __retVal = ((UtilsModule) __invocation.getProxy()).sha1(
						__data_value
					);
					return __sha1_converter.convertNative(__invocation, __retVal);
				}
			};
			this.bindings.put(METHOD_sha1, sha1_method);
			return sha1_method;
		} else if (name.equals(METHOD_base64encode)) {
			final KrollMethod base64encode_method;
			base64encode_method = new KrollMethod(METHOD_base64encode) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
				throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_base64encode);
					KrollConverter __base64encode_converter = KrollConverter.getInstance();
					KrollArgument __obj_argument;
					Object __obj_value;
					{
						__obj_argument = new KrollArgument("obj");
						__obj_argument.setOptional(false);
						// The target type is Object, so no cast check follows and whatever the
						// converter returns is passed on to base64encode.
						__obj_value = KrollConverter.getInstance()
							.convertJavascript(
								__invocation, 
								__args[0], 
								Object.class
							);
						__obj_argument.setValue(__obj_value);
						__invocation.addArgument(__obj_argument);
					}
					TiBlob __retVal = ((UtilsModule) __invocation.getProxy()).base64encode(
						__obj_value
					);
					return __base64encode_converter.convertNative(__invocation, __retVal);
				}
			};
			this.bindings.put(METHOD_base64encode, base64encode_method);
			return base64encode_method;
		} else {
			// Any name outside the four handled here, including an unregistered one, is delegated
			// to the superclass.
			return super.getBinding(name);
		}
	}
		
	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}
	
	public String getId()
	{
		return ID;
	}
	
	/**
	 * Each call creates a new UtilsModule bound to the given context; nothing is reused between
	 * contexts.
	 */
	public KrollModule newInstance(TiContext tiContext)
	{
		return new UtilsModule(tiContext);
	}

	/**
	 * The proxy class is UtilsModule, which is the same type the wrappers cast the invocation's
	 * proxy to.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return UtilsModule.class;
	}
	
	/**
	 * Returning true marks this binding as a module rather than a plain proxy.
	 */
	public boolean isModule() {
		return true;
	}
}
