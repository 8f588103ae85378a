// Stand-in for the same drawable-builder library's context holder (obfuscated in the first commit): the Application
// that its callers store once they have looked it up.
package o00OoOOO.oooO00o0.oOOOoo0o.oooOOOo0;

import android.app.Application;

public class oooOOOo0 {
    public static Application oooOOOo0;
}
