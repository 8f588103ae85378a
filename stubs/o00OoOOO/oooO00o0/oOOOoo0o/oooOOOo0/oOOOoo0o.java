// Stand-in for a drawable-builder library's builder (obfuscated in the first commit; the library is not identified, and
// the wallet view makes its GradientDrawable itself): the shape, the fill colour and the corner radius it is given.
package o00OoOOO.oooO00o0.oOOOoo0o.oooOOOo0;

public class oOOOoo0o {
    /** The shape (a GradientDrawable shape). */
    public int oOOOoo0o;
    /** The fill colour. */
    public int oOOoooO0;
    /** The corner radius in pixels. */
    public float oooOOOo0;
}
