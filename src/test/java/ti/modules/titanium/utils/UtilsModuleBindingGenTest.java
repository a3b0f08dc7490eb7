/*
 * Checks the generated binding end to end. Each test looks up a method by name, invokes it on a
 * module with script-style arguments, and then compares either the result or the
 * IllegalArgumentException message. Known digests of "hello" fix the expected hex output. The
 * caching test checks that repeated lookups return the same binding object and that an unknown
 * name gives null.
 */
package ti.modules.titanium.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.junit.Test;

public class UtilsModuleBindingGenTest
{
	private final UtilsModuleBindingGen binding = new UtilsModuleBindingGen();

	/**
	 * Each call builds a new module, so no test relies on calls made by another.
	 */
	private Object call(String name, Object... args) throws Exception
	{
		KrollMethod method = (KrollMethod) binding.getBinding(name);
		return method.invoke(new KrollInvocation(binding.newInstance(new TiContext())), args);
	}

	private void assertRefused(String expected, String name, Object... args) throws Exception
	{
		try {
			call(name, args);
			// fail throws an AssertionError, which the catch below does not take, so a call that
			// succeeds still fails the test.
			fail("expected an IllegalArgumentException");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(expected));
		}
	}

	@Test
	public void sha1GivesLowercaseHex() throws Exception
	{
		assertEquals("aaf4c61ddcc5e8a2dabede0f3b482cd9aea9434d", call("sha1", "hello"));
	}

	@Test
	public void md5HexDigestGivesLowercaseHex() throws Exception
	{
		assertEquals("5d41402abc4b2a76b9719d911017c592", call("md5HexDigest", "hello"));
	}

	@Test
	public void base64encodeEncodesAStringsUtf8Bytes() throws Exception
	{
		// The two accented letters take two UTF-8 bytes each, so the five letters make 7 bytes,
		// which encode to 12 characters ending in "==".
		assertEquals("w6lsw6h2ZQ==", ((TiBlob) call("base64encode", "\u00e9l\u00e8ve")).getText());
	}

	@Test
	public void base64decodeGivesTheBytes() throws Exception
	{
		assertEquals("hello", ((TiBlob) call("base64decode", "aGVsbG8=")).getText());
	}

	@Test
	public void base64encodeTakesABlobAndRefusesOtherTypes() throws Exception
	{
		TiBlob blob = new TiBlob("hello".getBytes(StandardCharsets.UTF_8));
		assertEquals("aGVsbG8=", ((TiBlob) call("base64encode", blob)).getText());
		assertRefused("java.lang.Integer", "base64encode", 42);
	}

	@Test
	public void aCallWithoutItsArgumentIsRefused() throws Exception
	{
		// When the argument is missing, the message must name the method that lacked it.
		assertRefused("sha1", "sha1");
	}

	@Test
	public void aNonStringDataIsRefused() throws Exception
	{
		// A non-string argument must be refused with a message that quotes the parameter name.
		assertRefused("\"data\"", "sha1", 42);
	}

	@Test
	public void getBindingCachesKnownNamesOnly()
	{
		assertSame(binding.getBinding("sha1"), binding.getBinding("sha1"));
		assertNull(binding.getBinding("nope"));
	}
}
