package app.gallery.vm

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portrait segmentation goes through the cloud client, which can't be reached here: it refuses, nothing is posted. */
@RunWith(RobolectricTestRunner::class)
class SegmentPortraitPicActionTest {
    @Test
    fun cloudRefusalLeavesNoResult() {
        val state = GalleryUiState()
        assertThrows(TencentCloudSDKException::class.java) { SegmentPortraitPicAction(state, "/sdcard/face.jpg").run() }
        assertNull(state.albumIds.value)
    }
}
