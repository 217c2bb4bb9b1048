// Stand-in for the WebObjects Foundation class of the same name. The archives hand it on; the Swing
// objects they register need no disposing of their own here, so it holds nothing.
package com.webobjects.foundation;

public class NSDisposableRegistry {
}
