/*
 * Holds a list of scene status items together with a group type, and compares groups by their
 * contents.
 */
package home.config

import app.model.pair.SceneStatus

class MenuGroup(var items: List<SceneStatus>, val groupType: Int) {

    override fun toString(): String {
        // Builds the text from labelled items and groupType and hands the builder to a helper,
        // whose result is returned.
        val builder = StringBuilder()
            .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 55)).append(items)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129)).append(groupType)
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(96), 73, builder)
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal groups hash alike.
        var result = items.hashCode()
        result = 31 * result + groupType
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Two groups are equal when they are the same object, or when their item lists and group
        // types match.
        return this === other
            || other is MenuGroup
            && items == other.items
            && groupType == other.groupType
    }
}
