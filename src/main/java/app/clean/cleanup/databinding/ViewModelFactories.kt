package app.clean.cleanup.databinding

/** JunkSectionContainer's name for the binding of layout cleanup_tx_junk_container. */
typealias ViewModelFactories = app.cleanup.module.databinding.CleanupTxJunkContainerBinding
