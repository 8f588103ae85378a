package com.mc.cpyr.lib_camera

/** The face effects; the first four are the ones the user picks (in the order of the effect tabs, FaceTypeSelectLambda, and of MagicResultLoader's tiles). `value` is the effect's name. */
enum class FaceType(val value: String) {
    AGE_CHANGE("age_change"),
    BACK_CHILDHOOD("back_childhood"),
    CARTOON("cartoon"),
    SWAP_GENDER("swap_gender"),
    FRONT_CHILDHOOD("front_childhood"),
    MALE("male"),
    FEMALE("female"),
}
