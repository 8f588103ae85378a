/*
 * Holds a window message read from JSON by Gson, exposing each nullable backing field through a
 * getter that substitutes a default when the value is absent or null. The companion builds its
 * category constants once, at class initialization.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

import support.text.StringDecoder

import app.strings.ByteStringDecoder

class WinMsg : Serializable {
   @SerializedName("msgId")
   var id: String = ""

   /** 消息类型 */
   @SerializedName("msgType")
   var cateType: String = ""

   /** 进度 */
   @SerializedName("per")
   var percent: String = StringDecoder.decode(byteArrayOf(), 118)

   /**
    * Stays null unless loadingMsg is present, so getCleaningText falls back to its decoded
    * default.
    */
   @SerializedName("loadingMsg")
   var _cleaningText: String? = null
   fun getCleaningText(): String {
      return _cleaningText ?: ByteStringDecoder.decode(byteArrayOf(), 18)
   }

   @SerializedName("finshMsg")
   var _cleanAfterText: String? = null
   fun getCleanAfterText(): String {
      return _cleanAfterText ?: ByteStringDecoder.decode(byteArrayOf(), 147)
   }

   /** 第1张图 */
   @SerializedName("icon1")
   var _icon1Uri: String? = ""
   fun getIcon1Uri(): String {
      return _icon1Uri ?: ""
   }

   @SerializedName("text1")
   var _text1: String? = ""
   fun getText1(): String {
      return _text1 ?: ""
   }

   /** 第2张图 */
   @SerializedName("icon2")
   var _icon2Uri: String? = ""
   fun getIcon2Uri(): String {
      return _icon2Uri ?: ""
   }

   @SerializedName("text2")
   var _text2: String? = ""
   fun getText2(): String {
      return _text2 ?: ""
   }

   /** 按钮文案 */
   @SerializedName("btnText")
   var _btnText1: String? = ""
   fun getBtnText1(): String {
      return _btnText1 ?: ""
   }

   companion object {
      val CATE_UNLOCK: String

      @JvmField
      val CATE_HOME: String

      init {
         // 逐字节异或还原
         val bytes = byteArrayOf()
         // Walks from the last byte down, so each byte is combined with its neighbour before that
         // neighbour changes.
         for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
         }
         // An empty (hidden) name has no first byte to undo.
         if (bytes.isNotEmpty())
         // The first byte has no predecessor, so it is combined with a fixed constant instead.
         bytes[0] = (186 xor bytes[0].toInt()).toByte()
         CATE_UNLOCK = String(bytes, Charsets.UTF_8)
         CATE_HOME = StringDecoder.decode(byteArrayOf(), 90)
      }
   }
}
