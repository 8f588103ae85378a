package app.fenriza.fragment.listener

import com.mc.cpyr.lib_camera.FaceType
import face.storage.FaceTypeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceTypeSelectLambdaTest {
    @Test
    fun theGuidesAnswerPicksTheEffectAndACloseOrUnknownAnswerKeepsIt() {
        // the guide dialog answers with the effect's index, -2 when closed; the pages it opens have hidden routes
        FaceTypeSelectLambda(2)
        assertEquals(FaceType.CARTOON, FaceTypeManager.type)
        FaceTypeSelectLambda(-2)
        FaceTypeSelectLambda(7)
        assertEquals(FaceType.CARTOON, FaceTypeManager.type)
        FaceTypeSelectLambda(0)
        assertEquals(FaceType.AGE_CHANGE, FaceTypeManager.type)
    }
}
