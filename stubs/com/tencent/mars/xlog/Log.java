// Stand-in for Tencent's xlog logger (not served): only the switch that also writes the log to the console is called.
package com.tencent.mars.xlog;

public class Log {
    private static volatile boolean consoleLogOpen;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }
}
