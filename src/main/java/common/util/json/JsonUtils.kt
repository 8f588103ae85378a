package common.util.json

/** The weather widgets' name for the app's JSON reader. */
typealias JsonUtils = utils.json.JsonHelper
