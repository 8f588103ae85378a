package app.clean.header

import app.db.functional.PageSlot
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun cleanHeaderUi(cleanHeader: AddressComponent, pageSlot: PageSlot) {
    withContext(Dispatchers.IO) {
        delay(2000)
    }
    cleanHeader.viewModel.header.bind(pageSlot.payload);

    val model = requireModel(cleanHeader.viewModel)
    model.needsReload(2)
}
