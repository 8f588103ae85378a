/*
 * Concrete ApiViewModel subclass adding nothing to the inherited launch helper.
 */
package app.ui.base2

class DefaultApiViewModel : ApiViewModel() {

}
