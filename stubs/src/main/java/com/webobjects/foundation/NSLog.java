// Stand-in for the WebObjects Foundation class of the same name: the log streams, on standard out and error.
package com.webobjects.foundation;

import java.io.PrintStream;

public class NSLog {
    public static final Logger out = new Logger(System.out);
    public static final Logger debug = new Logger(System.err);

    public static class Logger {
        private final PrintStream _stream;

        Logger(PrintStream stream) {
            _stream = stream;
        }

        public void appendln(Object object) {
            _stream.println(object);
        }
    }
}
