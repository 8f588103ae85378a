package app.news.popup

/** Sent when the out-of-app host has a page to tell about. */
class HostEvent
