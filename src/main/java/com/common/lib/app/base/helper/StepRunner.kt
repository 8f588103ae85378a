package com.common.lib.app.base.helper

/** RunningAnimStepRunner's name for the scenes' step runner. */
typealias StepRunner = app.common.sdk.core.base.helper.StepRunner
