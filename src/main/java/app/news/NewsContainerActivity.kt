/*
 * An empty ApiViewModel subtype that NewsContainerFragment obtains from its activity's
 * ViewModelProvider.
 */
package app.news

import app.ui.base2.ApiViewModel

class NewsContainerActivity : ApiViewModel()
