/*
 * Holds a static tagged logger registry and a static int mode shared by other code.
 */
package app.config.xml;

import app.core.log.Log2.Logger;
import app.strings.ByteStringDecoder;

public class DeviceConfig {
    public static Logger.EventRegistry instance = Logger.forTag(ByteStringDecoder.decode(new byte[]{}, 26));
    public static int mode;

}
