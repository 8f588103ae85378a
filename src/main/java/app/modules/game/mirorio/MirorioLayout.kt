package app.modules.game.mirorio

import com.mc.cpyr.module_mirorio.R

/** The scratch-card module's layout ids, as its DataBinderMapperImpl names them. */
object MirorioLayout {
    @JvmField val game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio
    @JvmField val scratch_layout_mirorio = R.layout.scratch_layout_mirorio
}
