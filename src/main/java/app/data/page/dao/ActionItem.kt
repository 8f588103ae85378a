/*
 * Holds one card's texts and flags. Type, title and description are fixed, and the other texts can
 * be changed in place. Equality and hashing cover the ten constructor properties only, so
 * checkSetId and extra never decide whether two items match. toString renders each of those ten
 * properties after its own label text.
 */
package app.data.page.dao

    /**
     * Being internal, the constructor can only be called from the same module, and result is true
     * when it is left out.
     */
    class ActionItem internal constructor(
        val type: Int,
        val title: String,
        val description: CharSequence,
        var label: CharSequence,
        var secondaryLabel: CharSequence,
        var editTitle: CharSequence,
        var inputType: CharSequence,
        var editDescription: CharSequence,
        var editHint: CharSequence,
        var result: Boolean = true,
    ) {
        /**
         * Stays at -1 until it is assigned, and equals and hashCode ignore it.
         */
        var checkSetId: Int = -1
        var extra: CharSequence = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 97)

        /** A card's progress text, as the power-out card's first step sets it (the description line, as the other cards' steps set it). */
        fun showStatus(text: CharSequence) {
            // editDescription is part of equals and hashCode, so this call changes how the item
            // compares and hashes.
            editDescription = text
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionItem) return false

            // The CharSequence fields are compared with their own equals, so a String and another
            // CharSequence type with the same characters need not count as equal.
            return type == other.type &&
                    title == other.title &&
                    description == other.description &&
                    label == other.label &&
                    secondaryLabel == other.secondaryLabel &&
                    editTitle == other.editTitle &&
                    inputType == other.inputType &&
                    editHint == other.editHint &&
                    editDescription == other.editDescription &&
                    result == other.result
        }

        /**
         * Folds in the same ten properties as equals. Several of them are var, so an item stored
         * in a hash-based set or map must not be changed while it is stored.
         */
        override fun hashCode(): Int {
            // The fold starts from type. For type 3 and a title hash of h, the next value is 31 *
            // 3 + h = 93 + h.
            var result = type
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + secondaryLabel.hashCode()
            result = 31 * result + editTitle.hashCode()
            result = 31 * result + inputType.hashCode()
            result = 31 * result + editDescription.hashCode()
            result = 31 * result + editHint.hashCode()
            result = 31 * result + (if (this.result) 1 else 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 52)).append(type)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 43)).append(title)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 170)).append(description)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 163)).append(label)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 173)).append(secondaryLabel)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 123)).append(editTitle)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 145)).append(inputType)
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 122)).append(editDescription)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 48)).append(editHint)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 47)).append(result)
            // The finished builder goes to a helper along with a key, and the string that helper
            // returns is the result.
            return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 120, builder)
        }

    }
