package app.model

/**
 * The WeChat/QQ page's texts and art for one mode: the Lottie image folder and file of the header's animation, the
 * header's description and the titles of the junk list's groups. In no file under any name: written
 * from its callers (TxUiHelper.getUiData, HeaderContainer, JunkSectionContainer, CleanResultObserver).
 */
class PostalAddress(
    var imageFolder: String,
    var animationName: String,
    var desc: String,
    var primaryTitle: String,
    var secondaryTitle: String,
    var defaultTitle: String
)
