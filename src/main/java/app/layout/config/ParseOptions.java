/*
 * Holds parse settings as public mutable fields with no methods. Several ints act as 1/0 switches,
 * and numbers without a default start at zero.
 */
package app.layout.config;

import java.util.Collections;
import java.util.List;

public class ParseOptions {
    public int enabled = 1;
    public int strict = 0;
    public List<String> ignoredNames;
    public long timeoutMillis;
    public int indentSize;
    public int maxDepth;
    public int showHeaders = 1;
    public int mode;
    public int lineCount;
    public int sampleRate;

    public int flags;
    public int retryCount;
    public int startLine;

    public int endLine;
    public int tabWidth;
    public int pageLimit;
    public int columnCount;

    /**
     * Starts as an immutable empty list, so adding to it throws, while ignoredNames starts null.
     */
    public List<String> excludes = Collections.emptyList();
    public int batchSize;
    public int wrapLines = 1;

    public int verbose = 0;
    public int sortRows = 1;
}
