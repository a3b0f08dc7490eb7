/*
 * Gives scripts Base64 and hash helpers that work on bytes wrapped in blobs. Strings passed to
 * base64encode and to the hashes become UTF-8 bytes first. md5HexDigest and sha1 both pass their
 * algorithm name to one private helper, which returns the digest as hex.
 */
package ti.modules.titanium.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;

public class UtilsModule extends KrollModule
{
	public UtilsModule(TiContext tiContext)
	{
		super(tiContext);
	}

	/**
	 * Input that is not valid Base64 makes the JDK decoder throw IllegalArgumentException.
	 */
	public TiBlob base64decode(String data)
	{
		return new TiBlob(Base64.getDecoder().decode(data));
	}

	public TiBlob base64encode(Object obj)
	{
		byte[] bytes;
		// A blob's bytes are encoded as they are, while a string becomes its UTF-8 bytes, so an
		// accented letter counts as two bytes.
		if (obj instanceof TiBlob) {
			bytes = ((TiBlob) obj).getBytes();
		} else if (obj instanceof String) {
			bytes = ((String) obj).getBytes(StandardCharsets.UTF_8);
		} else {
			throw new IllegalArgumentException(
				"base64encode takes a String or a TiBlob, but got " + obj.getClass().getName()
			);
		}
		// The blob holds the ASCII Base64 text as bytes, so getText on it reads back the encoded
		// string.
		return new TiBlob(Base64.getEncoder().encode(bytes));
	}

	public String md5HexDigest(String data) throws NoSuchAlgorithmException
	{
		return hexDigest("MD5", data);
	}

	public String sha1(String data) throws NoSuchAlgorithmException
	{
		return hexDigest("SHA-1", data);
	}

	private String hexDigest(String algorithm, String data) throws NoSuchAlgorithmException
	{
		byte[] digest = MessageDigest.getInstance(algorithm).digest(data.getBytes(StandardCharsets.UTF_8));
		// HexFormat.of() writes lowercase hex with two characters per byte, so a SHA-1 result is
		// 40 characters long and an MD5 result is 32.
		return HexFormat.of().formatHex(digest);
	}
}
