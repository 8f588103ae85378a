package lib.common.event

/** Hidden-string helper: the flow pages' event names, hidden in the first commit; each is the empty string here. */
object FlowEventKeys {
    fun adEventKey(): String = ""
    fun pathEventKey(): String = ""
    fun flowEventKey(): String = ""
}
