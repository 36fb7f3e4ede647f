/*
 * Copies an input stream into an output stream in buffer-sized chunks, and reads a whole stream
 * into a byte array. readStreamBytes calls copyStreamCapped, which calls copyStreamDefault, then
 * copyStreamBuffered with an 8192-byte buffer, then copyStream. Only the internal
 * ByteArrayOutputStream is closed here.
 */
package app.core2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

	public static long copyStream(InputStream input, OutputStream output, byte[] buffer)
			throws IOException {
		long total = 0;
		int bytesRead;
		// Stops only at end of stream (-1). Each chunk writes just the bytesRead bytes that were
		// filled.
		while (-1 != (bytesRead = input.read(buffer))) {
			output.write(buffer, 0, bytesRead);
			total += bytesRead;
		}
		return total;
	}

	public static byte[] readStreamBytes(InputStream input) throws IOException {
		try(ByteArrayOutputStream output = new ByteArrayOutputStream();) {
			// The capped count is ignored here; the returned array holds every byte that was read.
			copyStreamCapped(input, output);
			return output.toByteArray();
		}

	}

	/** Returns -1 if more than Integer.MAX_VALUE bytes were copied. */
	public static int copyStreamCapped(InputStream input, OutputStream output) throws IOException {
		long total = copyStreamDefault(input, output);
		// For example, 3,000,000,000 copied bytes exceed 2,147,483,647 and return -1.
		return total > 2147483647L ? -1 : (int)total;
	}

	public static long copyStreamBuffered(InputStream input, OutputStream output, int bufferSize) throws IOException {
		return copyStream(input, output, new byte[bufferSize]);
	}

	public static long copyStreamDefault(InputStream input, OutputStream output) throws IOException {
		return copyStreamBuffered(input, output, 8192);
	}

	public static final byte[] EMPTY_BYTES = new byte[0];

}
