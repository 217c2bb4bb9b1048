// Stand-in for the WebObjects Foundation class of the same name: an immutable block of bytes.
package com.webobjects.foundation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NSData {
    private final byte[] _bytes;

    public NSData() {
        _bytes = new byte[0];
    }

    public NSData(byte[] bytes) {
        _bytes = bytes.clone();
    }

    /** Reads the stream to its end, chunkSize bytes at a time. */
    public NSData(InputStream stream, int chunkSize) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[chunkSize];
        for (int n; (n = stream.read(chunk)) > 0;) {
            buffer.write(chunk, 0, n);
        }
        _bytes = buffer.toByteArray();
    }

    public byte[] bytes() {
        return _bytes.clone();
    }

    public void writeToStream(OutputStream stream) throws IOException {
        stream.write(_bytes);
    }
}
