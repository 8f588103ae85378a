package app.debug

/** AppProxy's state object (the code keeps one and reads nothing from it). */
class ProxyState
