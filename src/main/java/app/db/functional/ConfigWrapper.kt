package app.db.functional

/**
 * The splash ad loaded ahead for the start, as BannerLoader's cache holds it and the preparation's observer
 * (app.permission.AudioItemClickListener) waits for it; in no file, and nothing in this build loads one: written from
 * its calls, which only tell it apart from none.
 */
class ConfigWrapper
