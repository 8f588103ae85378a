package ads.fragment.loader

import android.os.Handler
import android.os.Message
import O00O00O0.oooOOOo0.ooOo0o0O
import app.broadcast.AppContainer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

object CloseMessageHandler : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        AppContainer.instance.quaternaryUri.log(StringDecoder.decode(ByteArray(0), 185))
        GlobalScope.launch(ooOo0o0O.oooOOOo0) {
            AdsLoader.awaitLoad()
        }
        AdsLoader.onLoadRequested(AdsLoader.pending)
        return true
    }
}
