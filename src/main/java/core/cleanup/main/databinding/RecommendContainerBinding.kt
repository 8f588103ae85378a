package core.cleanup.main.databinding

/** RecommendViewContainer's name for the binding of layout cleanup_tx_reconmend. */
typealias RecommendContainerBinding = app.cleanup.module.databinding.CleanupTxReconmendBinding
