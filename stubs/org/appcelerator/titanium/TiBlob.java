// Stand-in for the runtime's blob: bytes handed between script and native code.
package org.appcelerator.titanium;

import java.nio.charset.StandardCharsets;

public class TiBlob
{
	protected byte[] bytes;

	public TiBlob(byte[] bytes)
	{
		this.bytes = bytes;
	}

	public byte[] getBytes()
	{
		return bytes;
	}

	public String getText()
	{
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
