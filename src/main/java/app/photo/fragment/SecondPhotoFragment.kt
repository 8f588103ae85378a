package app.photo.fragment

/** The photo picker's second page under the name its pager uses: the sample faces (PhotoFragment2). */
typealias SecondPhotoFragment = PhotoFragment2
