/*
 * Declares DEFAULT_ID, set to zero when the class is loaded; the same static block also makes
 * several calls whose results are discarded.
 */
package app.databinding;

import codec.text.TextDecoder;

public final class Defaults {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 204);
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 90);
        TextDecoder.decode(new byte[]{}, 233);
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 181);
    }
}
