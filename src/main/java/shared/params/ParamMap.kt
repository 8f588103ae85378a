package shared.params

/** An event's parameters, as Analytics builds them. */
typealias ParamMap = HashMap<String, Any?>
