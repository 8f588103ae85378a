package app.widget.anim

/** The title's blinking animation (the charge-lock page's AnimatorHelper) under the name that the card screen gives it. */
typealias TextAnimator = app.anim.view.AnimatorHelper
