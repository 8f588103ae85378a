package app.module.cleanup.databinding

/** TxCleanFragment's name for its binding (layout cleanup_fragment_tencent_clean). */
typealias CleanupFragmentTencentCleanBinding = app.cleanup.module.databinding.CleanupFragmentTencentCleanBinding
