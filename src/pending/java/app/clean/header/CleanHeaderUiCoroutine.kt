/*
 * Suspends for two seconds inside the ooOo0o0O.oOOoooO0 context, then binds pageSlot.payload to
 * the header and calls needsReload(2) on the model from requireModel.
 */
package app.clean.header

import app.db.functional.PageSlot
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import O00O00O0.oooOOOo0.ooOo0o0O

suspend fun cleanHeaderUi(cleanHeader: AddressComponent, pageSlot: PageSlot) {
    withContext(ooOo0o0O.oOOoooO0) {
        delay(2000)
    }
    cleanHeader.viewModel.header.bind(pageSlot.payload);

    val model = requireModel(cleanHeader.viewModel)
    model.needsReload(2)
}
