package com.mc.cpyr.module_magic_camera.view.fragment

internal val FenriZaResultFragmentUnitLambda = fun () {
    // Intentionally does nothing.
}
