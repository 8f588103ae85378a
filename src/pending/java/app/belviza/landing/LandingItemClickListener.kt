/*
 * Handles a tap on a landing list item. It sends two tracking events and then starts the tapped
 * guide's scene. The listener reads the shared scenes model through the host's outer fragment to
 * get the source, the scene info and the privacy types. The second event's parameters depend on
 * the scene type and on the tapped position.
 */
package app.belviza.landing

import android.view.View
import app.debug.EventDispatcher
import app.ui.base.OnItemClickListener
import scenes.guide.ui.dialog.SceneGuideBase
import junk.detail.ui.callback.ScenesViewModel

// 着陆页列表项点击：上报点击事件后打开对应场景
class LandingItemClickListener(val host: LandingListHost) :
    OnItemClickListener<SceneGuideBase> {
    override fun onItemClick(view: View, position: Int, baseGuide: SceneGuideBase) {

        val fragment = host.`this$0`
        val pageType = LandingFragment.pageType

        // The source is used both to build the extra map and as one of its values.
        val source = (fragment.getMModel() as ScenesViewModel).getSourceInfo().source

        val extMap = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.O0OOO(byteArrayOf(), 234, source)
        extMap.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 103), source)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOo0o00(byteArrayOf(), 245, EventDispatcher, extMap)

        val privacyUtil = (fragment.getMModel() as ScenesViewModel).getOptimizeCacheManager()

        val sceneInfo = privacyUtil.getSceneInfo();

        val reportParams = HashMap<String, String>()

        // Joins the model of each type, each followed by '+'. For example, models "a" and "b" give
        // "a+b+".
        val typeArr = privacyUtil.typeList;
        var newsIds = ""
        for (type in typeArr) {
            newsIds = "$newsIds${privacyUtil.getPrivacyModel(type)}+"
        }

        // Scene type 201 reports the joined list and 202 reports a fixed value. Any other type
        // adds neither entry.
        when (privacyUtil.sceneType) {
            201 -> {
                reportParams.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 251),
                    newsIds)
            }
            202 -> {
                reportParams[oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 220)] =
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 33)
            }
        }

        reportParams.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 239),
            sceneInfo.name);
        // The clicked position indexes typeList, so the list shown must line up with typeList.
        reportParams.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 60),
            privacyUtil.getPrivacyModel(typeArr[position]))

        EventDispatcher.trackEvent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 179), reportParams)

        val context = fragment.requireContext()
        // The scene starts only after both events have been sent.
        baseGuide.startScene(context)
    }

}
