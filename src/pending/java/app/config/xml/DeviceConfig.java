package app.config.xml;

import app.download.util.Logger;
import app.strings.ByteStringDecoder;

public class DeviceConfig {
    public static Logger.EventRegistry instance = Logger.forName(ByteStringDecoder.decode(new byte[]{}, 26));
    public static int mode;

}
