/*
 * One static atomic counter and one flag, shared by all code that uses this class.
 */
package app.layout.state;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SharedState {
    public static AtomicInteger counter = new AtomicInteger(0);

    public static AtomicBoolean flag = new AtomicBoolean(false);
}
