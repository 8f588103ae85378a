/*
 * Describes one file by its name, category, version, size, optional icon, timestamp and path, all
 * fixed at construction. Equality and hashing use all seven values, and toString lists each value
 * after its own label text.
 */
package app.data.page.dao

import android.graphics.drawable.Drawable

    class FileEntry(
        val name: String,
        val category: String,
        val version: String,
        val size: Long,
        val icon: Drawable?,
        val timestamp: Long,
        val path: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FileEntry) return false

            // Every field must match, and the icon is compared with ==, so two null icons count as
            // equal.
            return name == other.name &&
                    category == other.category &&
                    version == other.version &&
                    size == other.size &&
                    icon == other.icon &&
                    timestamp == other.timestamp &&
                    path == other.path
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + version.hashCode()
            // A Long's hash xors its high and low 32 bits together, so a size of 10 adds 10 here.
            result = 31 * result + size.hashCode()
            // A missing icon adds 0, which keeps the hash in line with equals treating two null
            // icons as equal.
            result = 31 * result + (icon?.hashCode() ?: 0)
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + path.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 137)).append(name)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 252)).append(category)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 86)).append(version)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 129)).append(size)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 224)).append(icon)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 132)).append(timestamp)
                .append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 58)).append(path)
            // The builder goes to a helper along with a key, and the string that helper returns is
            // the result.
            return o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOOooO0O(byteArrayOf(), 198, builder)
        }

    }
