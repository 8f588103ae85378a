/*
 * Gets a device serial string by calling a static Build method through reflection, passing a key
 * picked by the ROM checks. The key starts empty, and each later check that passes overwrites it,
 * so the last true check wins. The Method is looked up once per instance under double-checked
 * locking and cached in a field. Lookup or call failures are printed and give an empty string.
 */
package app.config.xml;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.device.rom.check.RomChecker;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

public class DeviceSerial {
    public Method getStringMethod;

    static {
        // Decodes several strings when the class loads and discards the results.
        StringDecoder.decode(new byte[]{}, 56);
        ByteStringDecoder.decode(new byte[]{}, 217);
        ByteStringDecoder.decode(new byte[]{}, 148);
        StringDecoder.decode(new byte[]{}, 233);
    }

    public String getSerial() {
        String abString = "";
        if (RomChecker.isPrimaryRom()) {
            abString = ByteStringDecoder.decode(new byte[]{}, 183);
        }
        if (RomChecker.isSecondaryRom()) {
            abString = ByteStringDecoder.decode(new byte[]{}, 168);

        }
        if (RomChecker.isTertiaryRom()) {
            abString = StringDecoder.decode(new byte[]{}, 60);

        }
        if (RomChecker.isQuaternaryRom()) {
            abString = ByteStringDecoder.decode(new byte[]{}, 241);
        }
        // Look up a hidden static Build method once and cache it
        if (this.getStringMethod == null) {
            // Rechecked under the lock so only one thread does the lookup for this instance.
            synchronized (this) {
                if (this.getStringMethod == null) {
                    Method method = null;
                    try {
                        method = Build.class.getDeclaredMethod(ByteStringDecoder.decode(new byte[]{}, 22), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    // If the lookup fails the field stays null, so the next call retries it.
                    if (method != null) {
                        method.setAccessible(true);
                        this.getStringMethod = method;
                    }
                }
            }
        }

        String serial = "";

        if (this.getStringMethod != null) {
            try {
                // The target is static, so the receiver is null; a null return becomes empty
                // below.
                serial = (String) this.getStringMethod.invoke(null, abString);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();

            }
            if (serial == null) {
                serial = "";
            }
        }
        // An empty result, or one equal to this decoded constant, is returned as empty.
        if (TextUtils.isEmpty(serial) || StringDecoder.decode(new byte[]{}, 255).equals(serial)) {
            serial = "";
        }

        return serial;
    }

    public DeviceSerial() {
    }

}
