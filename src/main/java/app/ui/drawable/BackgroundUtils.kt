/*
 * Builds view backgrounds in code from dp-based shape settings. Each of seven view states gets its
 * own GradientDrawable from createShapeDrawable. That function returns null when every setting for
 * the state is zero, and otherwise increments a shared IntRef counter. setShapeBackground reads
 * that count to choose one of three outcomes: leave the background alone, assign the lone default
 * shape directly, or build a StateListDrawable whose entries are added in a fixed priority order
 * with a catch-all last. Throughout, zero is the "not set" marker for every numeric and color
 * setting.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import base.runtime.util.MathUtil

/**
 * Converts a dp length to pixels through MathUtil using the view's context, returned as Float
 * because the GradientDrawable corner, dash and gradient radius setters take floats.
 */
fun dpToPx(view: View, dp: Float): Float = MathUtil.dpToPixels(view.context, dp).toFloat()

/**
 * Zero means "unset" for colors and codes, so an explicit color of 0 (fully transparent) cannot be
 * told apart from an omitted one.
 */
fun isZeroInt(value: Int): Boolean = value == 0

/**
 * Float counterpart of isZeroInt, used for the radius, stroke width, dash and gradient geometry
 * settings.
 */
fun isZeroFloat(value: Float): Boolean = value == 0f

/**
 * Applies per-state shapes to the view's background. The five radius settings of each state must
 * be passed, while every other shape setting defaults to 0, meaning unset. Passing 0 for all
 * settings of a state makes that state contribute nothing.
 */
fun setShapeBackground(
    // 必传参数
    view: View,
    // 默认效果专用参数
    defaultRadius: Float,
    defaultLeftTopRadius: Float,
    defaultLeftBottomRadius: Float,
    defaultRightBottomRadius: Float,
    defaultRightTopRadius: Float,
    defaultSolidColor: Int = 0,
    defaultStrokeColor: Int = 0,
    defaultStrokePx: Float = 0f,
    defaultDashWidth: Float = 0f,
    defaultDashGap: Float = 0f,
    defaultGradientOrientation: Int = 0,
    defaultGradientType: Int = 0,
    defaultGradientStartColor: Int = 0,
    defaultGradientCenterColor: Int = 0,
    defaultGradientEndColor: Int = 0,
    defaultGradientCenterX: Float = 0f,
    defaultGradientCenterY: Float = 0f,
    defaultGradientRadius: Float = 0f,
    // 选中时效果参数
    checkedRadius: Float,
    checkedLeftTopRadius: Float,
    checkedLeftBottomRadius: Float,
    checkedRightBottomRadius: Float,
    checkedRightTopRadius: Float,
    checkedSolidColor: Int = 0,
    checkedStrokeColor: Int = 0,
    checkedStrokePx: Float = 0f,
    checkedDashWidth: Float = 0f,
    checkedDashGap: Float = 0f,
    checkedGradientOrientation: Int = 0,
    checkedGradientType: Int = 0,
    checkedGradientStartColor: Int = 0,
    checkedGradientCenterColor: Int = 0,
    checkedGradientEndColor: Int = 0,
    checkedGradientCenterX: Float = 0f,
    checkedGradientCenterY: Float = 0f,
    checkedGradientRadius: Float = 0f,
    // 可被选中时效果参数
    checkableRadius: Float,
    checkableLeftTopRadius: Float,
    checkableLeftBottomRadius: Float,
    checkableRightBottomRadius: Float,
    checkableRightTopRadius: Float,
    checkableSolidColor: Int = 0,
    checkableStrokeColor: Int = 0,
    checkableStrokePx: Float = 0f,
    checkableDashWidth: Float = 0f,
    checkableDashGap: Float = 0f,
    checkableGradientOrientation: Int = 0,
    checkableGradientType: Int = 0,
    checkableGradientStartColor: Int = 0,
    checkableGradientCenterColor: Int = 0,
    checkableGradientEndColor: Int = 0,
    checkableGradientCenterX: Float = 0f,
    checkableGradientCenterY: Float = 0f,
    checkableGradientRadius: Float = 0f,
    // 获得焦点时效果参数
    focusedRadius: Float,
    focusedLeftTopRadius: Float,
    focusedLeftBottomRadius: Float,
    focusedRightBottomRadius: Float,
    focusedRightTopRadius: Float,
    focusedSolidColor: Int = 0,
    focusedStrokeColor: Int = 0,
    focusedStrokePx: Float = 0f,
    focusedDashWidth: Float = 0f,
    focusedDashGap: Float = 0f,
    focusedGradientOrientation: Int = 0,
    focusedGradientType: Int = 0,
    focusedGradientStartColor: Int = 0,
    focusedGradientCenterColor: Int = 0,
    focusedGradientEndColor: Int = 0,
    focusedGradientCenterX: Float = 0f,
    focusedGradientCenterY: Float = 0f,
    focusedGradientRadius: Float = 0f,
    // 点击时效果参数
    pressedRadius: Float,
    pressedLeftTopRadius: Float,
    pressedLeftBottomRadius: Float,
    pressedRightBottomRadius: Float,
    pressedRightTopRadius: Float,
    pressedSolidColor: Int = 0,
    pressedStrokeColor: Int = 0,
    pressedStrokePx: Float = 0f,
    pressedDashWidth: Float = 0f,
    pressedDashGap: Float = 0f,
    pressedGradientOrientation: Int = 0,
    pressedGradientType: Int = 0,
    pressedGradientStartColor: Int = 0,
    pressedGradientCenterColor: Int = 0,
    pressedGradientEndColor: Int = 0,
    pressedGradientCenterX: Float = 0f,
    pressedGradientCenterY: Float = 0f,
    pressedGradientRadius: Float = 0f,
    // 获得选中时效果参数
    selectedRadius: Float,
    selectedLeftTopRadius: Float,
    selectedLeftBottomRadius: Float,
    selectedRightBottomRadius: Float,
    selectedRightTopRadius: Float,
    selectedSolidColor: Int = 0,
    selectedStrokeColor: Int = 0,
    selectedStrokePx: Float = 0f,
    selectedDashWidth: Float = 0f,
    selectedDashGap: Float = 0f,
    selectedGradientOrientation: Int = 0,
    selectedGradientType: Int = 0,
    selectedGradientStartColor: Int = 0,
    selectedGradientCenterColor: Int = 0,
    selectedGradientEndColor: Int = 0,
    selectedGradientCenterX: Float = 0f,
    selectedGradientCenterY: Float = 0f,
    selectedGradientRadius: Float = 0f,
    // 不可用（非 state_enabled）状态时效果参数
    disabledRadius: Float,
    disabledLeftTopRadius: Float,
    disabledLeftBottomRadius: Float,
    disabledRightBottomRadius: Float,
    disabledRightTopRadius: Float,
    disabledSolidColor: Int = 0,
    disabledStrokeColor: Int = 0,
    disabledStrokePx: Float = 0f,
    disabledDashWidth: Float = 0f,
    disabledDashGap: Float = 0f,
    disabledGradientOrientation: Int = 0,
    disabledGradientType: Int = 0,
    disabledGradientStartColor: Int = 0,
    disabledGradientCenterColor: Int = 0,
    disabledGradientEndColor: Int = 0,
    disabledGradientCenterX: Float = 0f,
    disabledGradientCenterY: Float = 0f,
    disabledGradientRadius: Float = 0f,
    // 不参与设置的参数
    checkedRadioBg: Drawable?,
    checkedTextColor: Drawable? = null,
    defaultTextColor: Drawable? = null,
    checkedDefaultSwitchBg: Drawable? = null,
    checkedSwitchBg: Drawable? = null,
    defaultSwitchThumbBg: Drawable? = null,
    checkedSwitchThumbBg: Drawable? = null
) {
    // Each createShapeDrawable call that returns a drawable increments this shared counter, so
    // after the seven calls it holds how many states were actually configured, from 0 to 7.
    var number = IntRef(0)
    // Default shape, used either as the whole background or as the catch-all entry of the state
    // list.
    val defaultDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            defaultRadius,
            defaultLeftTopRadius,
            defaultLeftBottomRadius,
            defaultRightBottomRadius,
            defaultRightTopRadius,
            defaultSolidColor,
            defaultStrokeColor,
            defaultStrokePx,
            defaultDashWidth,
            defaultDashGap,
            defaultGradientOrientation,
            defaultGradientType,
            defaultGradientStartColor,
            defaultGradientCenterColor,
            defaultGradientEndColor,
            defaultGradientCenterX,
            defaultGradientCenterY,
            defaultGradientRadius)
    // Every state below is built the same way, and a null result means that state is skipped when
    // the state list is assembled.
    val checkedDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            checkedRadius,
            checkedLeftTopRadius,
            checkedLeftBottomRadius,
            checkedRightBottomRadius,
            checkedRightTopRadius,
            checkedSolidColor,
            checkedStrokeColor,
            checkedStrokePx,
            checkedDashWidth,
            checkedDashGap,
            checkedGradientOrientation,
            checkedGradientType,
            checkedGradientStartColor,
            checkedGradientCenterColor,
            checkedGradientEndColor,
            checkedGradientCenterX,
            checkedGradientCenterY,
            checkedGradientRadius)
    val checkableDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            checkableRadius,
            checkableLeftTopRadius,
            checkableLeftBottomRadius,
            checkableRightBottomRadius,
            checkableRightTopRadius,
            checkableSolidColor,
            checkableStrokeColor,
            checkableStrokePx,
            checkableDashWidth,
            checkableDashGap,
            checkableGradientOrientation,
            checkableGradientType,
            checkableGradientStartColor,
            checkableGradientCenterColor,
            checkableGradientEndColor,
            checkableGradientCenterX,
            checkableGradientCenterY,
            checkableGradientRadius)
    val focusedDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            focusedRadius,
            focusedLeftTopRadius,
            focusedLeftBottomRadius,
            focusedRightBottomRadius,
            focusedRightTopRadius,
            focusedSolidColor,
            focusedStrokeColor,
            focusedStrokePx,
            focusedDashWidth,
            focusedDashGap,
            focusedGradientOrientation,
            focusedGradientType,
            focusedGradientStartColor,
            focusedGradientCenterColor,
            focusedGradientEndColor,
            focusedGradientCenterX,
            focusedGradientCenterY,
            focusedGradientRadius)
    val pressedDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            pressedRadius,
            pressedLeftTopRadius,
            pressedLeftBottomRadius,
            pressedRightBottomRadius,
            pressedRightTopRadius,
            pressedSolidColor,
            pressedStrokeColor,
            pressedStrokePx,
            pressedDashWidth,
            pressedDashGap,
            pressedGradientOrientation,
            pressedGradientType,
            pressedGradientStartColor,
            pressedGradientCenterColor,
            pressedGradientEndColor,
            pressedGradientCenterX,
            pressedGradientCenterY,
            pressedGradientRadius)
    val selectedDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            selectedRadius,
            selectedLeftTopRadius,
            selectedLeftBottomRadius,
            selectedRightBottomRadius,
            selectedRightTopRadius,
            selectedSolidColor,
            selectedStrokeColor,
            selectedStrokePx,
            selectedDashWidth,
            selectedDashGap,
            selectedGradientOrientation,
            selectedGradientType,
            selectedGradientStartColor,
            selectedGradientCenterColor,
            selectedGradientEndColor,
            selectedGradientCenterX,
            selectedGradientCenterY,
            selectedGradientRadius)
    val disabledDrawable: Drawable? =
        createShapeDrawable(view,
            number,
            disabledRadius,
            disabledLeftTopRadius,
            disabledLeftBottomRadius,
            disabledRightBottomRadius,
            disabledRightTopRadius,
            disabledSolidColor,
            disabledStrokeColor,
            disabledStrokePx,
            disabledDashWidth,
            disabledDashGap,
            disabledGradientOrientation,
            disabledGradientType,
            disabledGradientStartColor,
            disabledGradientCenterColor,
            disabledGradientEndColor,
            disabledGradientCenterX,
            disabledGradientCenterY,
            disabledGradientRadius)

    // 如果没有任何背景信息传递
    if (number.value == 0) {
        // Nothing was configured, so the existing background stays untouched rather than being
        // replaced by an empty StateListDrawable.
        return
    }
    // 如果只传递了默认样式
    if (number.value == 1 && defaultDrawable != null) {
        // Only the default shape was built, so no state switching is needed. If the single built
        // shape belongs to another state instead (for example only pressedSolidColor set), the
        // else branch builds a list with just that pressed entry plus the old background as
        // fallback.
        view.background = defaultDrawable
    } else {
        // StateListDrawable uses the first entry whose state spec matches, so the order of the
        // adds below is the priority: a view that is both checked and pressed shows the checked
        // shape.
        val stateListDrawable = StateListDrawable()
        if (checkedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checked),
                checkedDrawable)
        }
        if (checkableDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_checkable),
                checkableDrawable)
        }
        if (focusedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_focused),
                focusedDrawable)
        }
        if (pressedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed),
                pressedDrawable)
        }
        if (selectedDrawable != null) {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected),
                selectedDrawable)
        }
        if (disabledDrawable != null) {
            // The negated attribute matches when state_enabled is absent, that is, when the view
            // is disabled. Because this entry is added after checked, checkable, focused, pressed
            // and selected, a disabled view that is also selected still shows the selected shape.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled),
                disabledDrawable)
        }
        when {
            // A spec of {0} matches every state, so this entry acts as the fallback and must stay
            // last; entries added after it would never be reached.
            defaultDrawable != null -> stateListDrawable.addState(intArrayOf(0), defaultDrawable)
            // With no default shape, the current background becomes the fallback, and it must be
            // read here before the assignment below replaces it. If both are null, states without
            // an entry draw nothing.
            view.background != null -> stateListDrawable.addState(intArrayOf(0),
                view.background)
        }
        view.background = stateListDrawable
    }
}

/**
 * 创建可改变状态的Shape样式
 *
 * @param number 记录已创建的Shape个数，没有任何参数时不创建，返回null
 */
fun createShapeDrawable(
    view: View,
    number: IntRef,
    radius: Float,
    leftTopRadius: Float,
    leftBottomRadius: Float,
    rightBottomRadius: Float,
    rightTopRadius: Float,
    viewSolidColor: Int,
    viewStrokeColor: Int,
    viewStrokePx: Float,
    viewDashWidth: Float,
    viewDashGap: Float,
    gradientOrientation: Int,
    gradientType: Int,
    gradientStartColor: Int,
    gradientCenterColor: Int,
    gradientEndColor: Int,
    gradientCenterX: Float,
    gradientCenterY: Float,
    gradientRadius: Float
): Drawable? {
    // 如果没有任何参数传入，就不设置此Shape
    if (isZeroFloat(radius)
        && isZeroFloat(leftTopRadius)
        && isZeroFloat(leftBottomRadius)
        && isZeroFloat(rightBottomRadius)
        && isZeroFloat(rightTopRadius)
        && isZeroInt(viewSolidColor)
        && isZeroInt(viewStrokeColor)
        && isZeroFloat(viewStrokePx)
        && isZeroFloat(viewDashWidth)
        && isZeroFloat(viewDashGap)
        && isZeroInt(gradientOrientation)
        && isZeroInt(gradientType)
        && isZeroInt(gradientStartColor)
        && isZeroInt(gradientCenterColor)
        && isZeroInt(gradientEndColor)
        && isZeroFloat(gradientCenterX)
        && isZeroFloat(gradientCenterY)
        && isZeroFloat(gradientRadius)
    ) {
        // All eighteen settings are zero, so the state counts as unconfigured: no drawable is
        // created and the counter is left unchanged. Any single non-zero value, even only
        // gradientType, is enough to produce and count a shape.
        return null
    }
    // 创建GradientDrawable
    val drawable = GradientDrawable()
    // 设置Shape样式
    val cornerRadii =
        if (radius == 0f) {
            // With no uniform radius, the per-corner values are used. Each is written twice, as
            // the x and y radius, in GradientDrawable's order: top-left, top-right, bottom-right,
            // bottom-left. Example: leftTopRadius 8 with the rest 0 rounds only the top-left
            // corner, by 8dp converted to pixels.
            floatArrayOf(dpToPx(view, leftTopRadius), dpToPx(view, leftTopRadius),
                dpToPx(view, rightTopRadius), dpToPx(view, rightTopRadius),
                dpToPx(view, rightBottomRadius), dpToPx(view, rightBottomRadius),
                dpToPx(view, leftBottomRadius), dpToPx(view, leftBottomRadius))
        } else {
            // A non-zero uniform radius overrides all per-corner values: radius 4 with
            // leftTopRadius 8 still gives 4dp on every corner.
            floatArrayOf(dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius),
                dpToPx(view, radius), dpToPx(view, radius))
        }
    drawable.cornerRadii = cornerRadii
    // 设置相关属性
    when {
        // A solid color takes precedence; when it is non-zero, the gradient settings are ignored
        // entirely.
        viewSolidColor != 0 -> {
            drawable.setColor(viewSolidColor)
        }
    // The gradient branch runs only with no solid color and at least one non-zero gradient color.
    // If neither branch runs, the shape gets corners and stroke but no fill.
    gradientStartColor != 0 || gradientCenterColor != 0 || gradientEndColor != 0 -> {
        // A center color of 0 means a two-stop gradient. Start and end are used as given, so start
        // 0xFFFF0000 with end 0 fades from opaque red to transparent.
        drawable.colors = if (gradientCenterColor == 0) intArrayOf(gradientStartColor, gradientEndColor)
            else intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
        // Passed straight through, so the values follow GradientDrawable's constants: 0 linear
        // (the default), 1 radial, 2 sweep.
        drawable.gradientType = gradientType
        // Codes 0 to 7 step the start edge clockwise in 45 degree increments: top, top-right,
        // right, and so on round to top-left. For example, 6 starts at the left and runs to the
        // right.
        when (gradientOrientation) {
            0 -> {
                drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            1 -> {
                drawable.orientation = GradientDrawable.Orientation.TR_BL
            }
            2 -> {
                drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
            }
            3 -> {
                drawable.orientation = GradientDrawable.Orientation.BR_TL
            }
            4 -> {
                drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
            }
            5 -> {
                drawable.orientation = GradientDrawable.Orientation.BL_TR
            }
            6 -> {
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            7 -> {
                drawable.orientation = GradientDrawable.Orientation.TL_BR
            }
            else -> {
                // Any code outside 0 to 7, negatives included, falls back to the same
                // top-to-bottom direction as code 0.
                drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
        }
        // Center and radius are only set for the radial type; linear and sweep gradients keep
        // GradientDrawable's own center here.
        if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
            // Center coordinates are fractions of the bounds. A value of 0 counts as unset and
            // becomes 0.5, the middle, so a center exactly on the left or top edge cannot be
            // requested.
            val centerX = if (gradientCenterX == 0f) 0.5f else gradientCenterX
            val centerY = if (gradientCenterY == 0f) 0.5f else gradientCenterY
            drawable.setGradientCenter(centerX, centerY)
            // Unlike the center, the radius is an absolute dp length converted to pixels.
            drawable.gradientRadius = dpToPx(view, gradientRadius)
        }
    }
}
    // Reached only when a drawable will be returned, so the caller's count matches the number of
    // non-null results. The stroke that follows is applied unconditionally. Its width goes through
    // MathUtil directly because setStroke takes an integer width, and a dash width of 0 gives a
    // solid line rather than dashes.
    number.value++
    drawable.setStroke(MathUtil.dpToPixels(view.context, viewStrokePx),
        viewStrokeColor,
        dpToPx(view, viewDashWidth),
        dpToPx(view, viewDashGap))
    return drawable
}
