package app.text.ops.impl

import android.os.Parcel

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object OutlinedOps {
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun readCheckedString(bytes: ByteArray, key: Int, previous: Any?, parcel: Parcel): String = parcel.readString().orEmpty()
}
