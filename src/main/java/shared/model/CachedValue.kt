package shared.model

/** A value that ViewCache keeps on its stack of frames (nothing in the tree reads one back). */
class CachedValue
