/*
 * Gson-populated building name and type, both Any? so any JSON value shape is accepted, compared
 * by value across the two fields.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

class Building {
    @SerializedName("name")
    var name: Any? = null
        private set

    @SerializedName("type")
    var type: Any? = null
        private set

    override fun toString(): String {
        return "Building(name='$name', type='$type')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Building) return false

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Two nulls give 0; otherwise the result is 31 times the name hash plus the type hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

}
