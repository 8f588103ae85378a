// Stand-in for the vimedia ad SDK's constants (the SDK is not rebuilt).
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult { SUCCESS, FAIL }
}
