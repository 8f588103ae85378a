// Stand-in for the vig embed-ad library's JS argument (not rebuilt), under the name the app imports: a string
// argument of a JS call.
package app.embed.js.display.bridge.args;

import org.json.JSONObject;

public class JsStringArg {
    private final String value;

    public JsStringArg(String value) {
        this.value = value;
    }

    /** The argument as JS source: a quoted string. */
    public String toJs() {
        return JSONObject.quote(value);
    }
}
