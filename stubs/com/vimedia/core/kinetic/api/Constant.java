// Stand-in for the vimedia SDK's constants (the SDK is not rebuilt): the config types and the result code that its
// config callbacks report. CFGTYPE's order is the one StartupManager switches on (0: the key config, 1: the ad config;
// the game and mini-game configs that SdkFacade asks about follow).
package com.vimedia.core.kinetic.api;

public class Constant {
    public enum CFGTYPE { CTYPE_MM, CTYPE_AD, CTYPE_GAME, CTYPE_XYX }

    public enum CFGCODE { SUCCESS }
}
