package app.ads.camera.listener

/** An ad cell of an image list: the size (width, height) that its ad template is given. */
class AdItem(val adView: Int, val adState: Int)
