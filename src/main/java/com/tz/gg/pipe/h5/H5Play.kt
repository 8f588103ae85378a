package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 小游戏检查接口
 */
interface H5Play : IProvider {
    /**
     * 检查 h5 小游戏是否可用
     *
     * @param context 上下文
     * @return 是否可玩
     */
    fun canPlay(context: Context): kotlin.Boolean
}
