// Stand-in for the app-level mapper that the data-binding compiler generates (it doesn't run here): it adds the
// modules' own DataBinderMapperImpl classes of the first commit, each with its dependencies, once it is built.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String[] MODULES = {
        "com.vellafen.module.cleanup.DataBinderMapperImpl", "com.vellafen.moduleclean.DataBinderMapperImpl",
        "com.vellafen.template.DataBinderMapperImpl", "com.vellafen.gallery.DataBinderMapperImpl",
        "com.dn.cxs.dragonking.weather.DataBinderMapperImpl", "com.tz.gg.zz.nfs.DataBinderMapperImpl",
        "com.tz.dln.h5play.DataBinderMapperImpl", "com.tz.gg.kits.DataBinderMapperImpl",
        "com.tz.gg.appproxy.DataBinderMapperImpl", "com.tz.gg.pipe.DataBinderMapperImpl",
        "com.mc.cpyr.module_magic_camera.DataBinderMapperImpl", "com.mc.cpyr.module_photo.DataBinderMapperImpl",
        "com.mc.cpyr.module_mirorio.DataBinderMapperImpl", "com.mc.cpyr.module_player.DataBinderMapperImpl",
        "com.mc.cpyr.molule_change_background.DataBinderMapperImpl", "com.mc.cpyr.module_wallpaper.DataBinderMapperImpl",
        "com.mc.cpyr.module_lottery.DataBinderMapperImpl", "com.mc.cpyr.module_phrase.DataBinderMapperImpl",
        "com.mc.cpyr.lib_camera.DataBinderMapperImpl", "com.mc.cpyr.lib_coremodel.DataBinderMapperImpl",
        "com.mc.cpyr.lib_common.DataBinderMapperImpl", "com.mc.cpyr.lib_opensource.DataBinderMapperImpl",
        "com.mc.cpyr.txapi.DataBinderMapperImpl", "com.mc.cpyr.wxsdk.DataBinderMapperImpl",
        "com.vellafen.sceneslib.DataBinderMapperImpl", "com.vellafen.admodule.DataBinderMapperImpl",
        "cn.dsiandroidro.tedctsvoltage.DataBinderMapperImpl", "com.vellafen.vest.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        // Modules are added here by class name through addMapper, whereas the generated mapper
        // adds an instance of each module's mapper.
        for (String module : MODULES) addMapper(module);
    }
}
