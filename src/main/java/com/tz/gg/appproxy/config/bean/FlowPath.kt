/*
 * Describes one flow by its origin, style, ordered paths and optional params, and lazily parses
 * the paths into an ordered name list and a name-to-entry map. Every query calls parser() first,
 * so the caches and flowKey are built on first use rather than at construction. equals and
 * hashCode compare only the flowKey, which joins from, style and params into a prefix, then a
 * slash, then the joined paths.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable


import support.text.StringDecoder

import app.strings.ByteStringDecoder

/**
 * 流程的路径配置
 */
class FlowPath(
   /** 触发出处 */
   val from: String,
   /** 呈现样式 */
   val style: String,
   /** 触发路径 */
   val paths: List<String>,
   val senseParams: String = ""
) : Serializable {

   /**
    * Keeps path order, duplicates included; step N reads index N-1.
    */
   @Transient
   private var pathNames = ArrayList<String>()

   @Transient
   private var pathHash: Map<String, PathEntry> = emptyMap()

   @Transient
   private var _flowKey: String = ""

   /** Transient fields come back null from a stream: start them empty again, as a new FlowPath does. */
   private fun readObject(input: java.io.ObjectInputStream) {
      input.defaultReadObject()
      pathNames = ArrayList()
      pathHash = emptyMap()
      _flowKey = ""
   }

   val flowKey: String
      get() {
         parser()
         return _flowKey;
      }

   /** 首次使用时解析路径表并生成 flowKey */
   private fun parser() {
      // Parsing runs once: any non-empty paths list yields at least one map entry, so pathHash
      // stays non-empty afterwards.
      if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
         val map = HashMap<String, PathEntry>()
         pathNames.clear()
         paths.forEach {
            // Null or empty items still become an entry under the empty name, which keeps step
            // numbering aligned with paths.
            val entry = if (!it.isNullOrEmpty()) {
               val splits = it.split(*arrayOf<String>())
               when {
                  splits.isEmpty() -> {
                     PathEntry("", "")
                  }
                  splits.size == 1 -> {
                     PathEntry(splits[0], "")
                  }
                  splits.size > 1 -> {
                     PathEntry(splits[0], splits[1])
                  }
                  else -> {
                     PathEntry("", "")
                  }
               }
            } else {
               PathEntry("", "")
            }
            // A repeated path name overwrites the earlier map entry, while pathNames keeps both.
            map[entry.pathName] = entry
            pathNames.add(entry.pathName)
         }
         pathHash = map
      }

      if (_flowKey.isNullOrEmpty()) {
         // Blank senseParams count as empty.
         val params = senseParams.trim().takeIf(String::isNotEmpty) ?: ""
         _flowKey = paths.joinToString(ByteStringDecoder.decode(byteArrayOf(), 208), transform = { it })
         val prefix = arrayOf(from, style, params).joinToString(StringDecoder.decode(byteArrayOf(), 35), transform = { it })
         _flowKey = "$prefix/$_flowKey"
      }
   }

   fun containsPath(path: String): Boolean {
      parser()
      // An empty path is reported absent even when a blank item stored an entry under the empty
      // name.
      if (path.isEmpty()) {
         return false
      }
      return pathHash.containsKey(path)
   }

   fun containsStep(step: Int): Boolean {
      return containsPath(getStepPath(step))
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as FlowPath

      parser()
      other.parser()
      return _flowKey == other._flowKey
   }

   val param: Map<String, String> get() {
      return mapOf(
         StringDecoder.decode(byteArrayOf(), 91) to flowKey,
      )
   }

   fun getPathAdName(path: String): String {
      parser()
      if (path.isEmpty()) {
         return ""
      }
      return pathHash[path]?.adName ?: ""
   }

   fun getStepAdName(step: Int): String {
      return getPathAdName(getStepPath(step))
   }

   fun getStepPath(step: Int): String {
      parser()
      // Steps are 1-based: step 1 gives pathNames[0], while step 0 or a step past the end gives an
      // empty string.
      val idx = step - 1
      if (idx in pathNames.indices) {
         return pathNames[idx]
      }
      return ""
   }

   override fun hashCode(): Int {
      parser()
      // Derived only from flowKey, so it agrees with equals.
      return 31 * _flowKey.hashCode()
   }

   data class PathEntry(
      @JvmField val pathName: String,
      @JvmField val adName: String,
   )

}
