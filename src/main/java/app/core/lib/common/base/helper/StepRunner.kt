package app.core.lib.common.base.helper

/** The step runner under the name FCEYT imports. */
typealias StepRunner = app.common.sdk.core.base.helper.StepRunner
