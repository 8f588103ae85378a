/*
 * Immutable pair of ints with value equality, a hash built from both fields, and a string form
 * assembled from helper-produced pieces.
 */
package app.sdk.bridge

class IntPair2(val first: Int, val second: Int) {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntPair2) {
            return false
        }
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // Example: (2, 5) hashes to 2*31+5 = 67. Large values wrap around, as Int arithmetic does.
        return first * 31 + second
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 221))
            .append(first)
            .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 201))
            .append(second)
        // The assembled builder goes through one more helper call, and that call's result is what
        // gets returned.
        return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOO0o0o(byteArrayOf(-51), 228, builder)
    }
}
