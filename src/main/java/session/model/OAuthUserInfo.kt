package session.model

/** The WeChat user of a login: tokens and profile, stored and uploaded as JSON. */
class OAuthUserInfo {
    var accessToken: String? = null
    var refreshToken: String? = null
    var openId: String? = null
    var unionId: String? = null
    var headImgUrl: String? = null
    var nickname: String? = null
    var sex: Int? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var createdTime: Long = 0L
    var updateTime: Long = 0L
}
