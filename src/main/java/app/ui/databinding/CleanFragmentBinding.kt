package app.ui.databinding

/** ShowScanningView's name for the WeChat/QQ page's binding (layout cleanup_fragment_tencent_clean). */
typealias CleanFragmentBinding = app.cleanup.module.databinding.CleanupFragmentTencentCleanBinding
