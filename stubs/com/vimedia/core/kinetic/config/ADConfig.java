// Stand-in for the vimedia SDK's ad configuration (the SDK is not rebuilt; its member names are obfuscated, as the
// app calls them): the list of ad positions that the server would send. Here none is fetched.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** One ad position: its name, its type and its id. */
    public static class ADPosition {
        public String oOOOoo0o;
        public String type;
        public String oO0OoOo0;

        public ADPosition(String name, String type, String id) {
            this.oOOOoo0o = name;
            this.type = type;
            this.oO0OoOo0 = id;
        }
    }

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    public ADPositionList oOOOoo0o = new ADPositionList();
}
