package jkje.utils;

import java.nio.charset.Charset;

/**
 * EBCDIC code page 037, the code page of MVS data sets, to character codes. The table is
 * built once from the JDK's IBM037 charset.
 */
public class EBCDIC {

	private static final char[] CP037 = new String(allBytes(), Charset.forName("IBM037")).toCharArray();

	private static byte[] allBytes() {
		byte[] bytes = new byte[256];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) i;
		return bytes;
	}

	/**
	 * Translates one EBCDIC byte, given as 0..255, to its character code, e.g. 0xC1 to 'A'
	 * and 0x40 to a space.
	 */
	public static int translateByteToASCII(int b) {
		return CP037[b & 0xFF];
	}
}
